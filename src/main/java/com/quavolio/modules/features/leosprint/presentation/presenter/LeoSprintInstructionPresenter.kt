package com.quavolio.modules.features.leosprint.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintInstructionView

/** Start goes on to the countdown; the cross leaves the training. */
@InjectViewState
class LeoSprintInstructionPresenter : MvpPresenter<LeoSprintInstructionView>() {
    fun onStartClick() = viewState.openPrepareScreen()

    fun onCloseClick() = viewState.closeTraining()
}
