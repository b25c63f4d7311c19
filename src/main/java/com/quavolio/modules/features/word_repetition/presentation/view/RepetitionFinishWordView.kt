package com.quavolio.modules.features.word_repetition.presentation.view

import com.arellomobile.mvp.MvpView

/** A word finished in a word repetition training. */
interface RepetitionFinishWordView : MvpView
