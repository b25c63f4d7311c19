/*
 * Finish-screen fragment implementing RepetitionFinishView. Moxy creates its presenter through
 * providePresenter and injects it into presenter.
 */
package com.quavolio.modules.features.word_repetition.presentation.view.fragment

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.modules.features.word_repetition.presentation.presenter.RepetitionFinishPresenter
import com.quavolio.modules.features.word_repetition.presentation.view.RepetitionFinishView

/** The end of a word repetition training. */
class RepetitionFinalFragment : MvpAppCompatFragment(), RepetitionFinishView {

    /**
     * Stays unset until Moxy binds it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: RepetitionFinishPresenter

    /**
     * Returns a new instance on each call.
     */
    @ProvidePresenter
    fun providePresenter() = RepetitionFinishPresenter()
}
