package com.quavolio.modules.features.word_repetition.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.word_repetition.presentation.view.RepetitionFinishWordView

/** A word finished in a word repetition training. */
@InjectViewState
class RepetitionFinishWordPresenter : MvpPresenter<RepetitionFinishWordView>()
