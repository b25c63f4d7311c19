/*
 * Fragment implementing RepetitionFinishWordView. Its only members are a presenter property and
 * the providePresenter method Moxy uses to build it.
 */
package com.quavolio.modules.features.word_repetition.presentation.view.fragment

import com.arellomobile.mvp.MvpAppCompatFragment
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.quavolio.modules.features.word_repetition.presentation.presenter.RepetitionFinishWordPresenter
import com.quavolio.modules.features.word_repetition.presentation.view.RepetitionFinishWordView

/** A word finished in a word repetition training. */
class RepetitionFinishedWordFragment : MvpAppCompatFragment(), RepetitionFinishWordView {

    /**
     * Must stay a public lateinit so the binder can assign it; accessing it before binding throws
     * UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var presenter: RepetitionFinishWordPresenter

    @ProvidePresenter
    fun providePresenter() = RepetitionFinishWordPresenter()
}
