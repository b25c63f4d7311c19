package com.quavolio.modules.features.wordset.presentation.view.view_interface

import com.arellomobile.mvp.MvpView

/** The bottom sheet that sends the selected dictionary words to a training. */
interface DictionarySendToTrainingView : MvpView
