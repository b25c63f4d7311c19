package com.quavolio.android.clean.presentation.base.trainings.presenter.failed

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.presentation.base.trainings.view.TrainingFailedView

/** A failed training: all lives lost ([noLivesLeft]), else the time ran out. The text can be tried again. */
@InjectViewState
class ReadingOrListeningTrainingFailedPresenter(
    private val noLivesLeft: Boolean
) : MvpPresenter<TrainingFailedView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showReason(noLivesLeft)
    }

    fun onRepeatClick() = viewState.repeatTraining()

    fun onCloseClick() = viewState.closeTraining()
}
