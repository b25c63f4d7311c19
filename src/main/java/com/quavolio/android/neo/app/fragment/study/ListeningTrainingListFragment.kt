/*
 * Fragment with no layout or behaviour of its own; it stands as the AudioTrainingListView that
 * Moxy attaches AudioTrainingListPresenter to.
 */
package com.quavolio.android.neo.app.fragment.study

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.neo.app.fragment.study.presenter.AudioTrainingListPresenter

/** The listening training list of the study tab. */
class ListeningTrainingListFragment : MvpAppCompatFragment(), AudioTrainingListView {

    /**
     * Moxy assigns this before use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: AudioTrainingListPresenter
}
