package com.quavolio.modules.features.word_repetition.presentation.view

import com.arellomobile.mvp.MvpView

/** The word repetition training screen. */
interface RepetitionMechanicView : MvpView
