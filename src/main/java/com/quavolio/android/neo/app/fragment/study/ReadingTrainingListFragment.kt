/*
 * Fragment with no layout or behaviour of its own; it is the ReadingTrainingListView that
 * ReadingTrainingListPresenter is attached to.
 */
package com.quavolio.android.neo.app.fragment.study

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.quavolio.android.neo.app.fragment.study.presenter.ReadingTrainingListPresenter

/** The reading training list of the study tab. */
class ReadingTrainingListFragment : MvpAppCompatFragment(), ReadingTrainingListView {

    @InjectPresenter
    lateinit var presenter: ReadingTrainingListPresenter
}
