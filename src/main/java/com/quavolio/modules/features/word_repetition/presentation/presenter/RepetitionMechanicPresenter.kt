package com.quavolio.modules.features.word_repetition.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.word_repetition.presentation.view.RepetitionMechanicView

/** The word repetition training screen. */
@InjectViewState
class RepetitionMechanicPresenter : MvpPresenter<RepetitionMechanicView>()
