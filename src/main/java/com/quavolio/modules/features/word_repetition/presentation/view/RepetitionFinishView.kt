package com.quavolio.modules.features.word_repetition.presentation.view

import com.arellomobile.mvp.MvpView

/** The end of a word repetition training. */
interface RepetitionFinishView : MvpView
