package com.quavolio.modules.features.wordset.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.wordset.presentation.view.view_interface.DictionarySendToTrainingView

/** The bottom sheet that sends the selected dictionary words to a training. */
@InjectViewState
class DictionarySendToTrainingPresenter : MvpPresenter<DictionarySendToTrainingView>()
