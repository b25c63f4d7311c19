package com.quavolio.modules.features.word_repetition.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.word_repetition.presentation.view.RepetitionFinishView

/** The end of a word repetition training. */
@InjectViewState
class RepetitionFinishPresenter : MvpPresenter<RepetitionFinishView>()
