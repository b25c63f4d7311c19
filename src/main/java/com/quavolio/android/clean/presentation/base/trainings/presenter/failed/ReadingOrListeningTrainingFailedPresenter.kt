package com.quavolio.android.clean.presentation.base.trainings.presenter.failed

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IReadingAndListeningTrainingInteractor
import com.quavolio.android.clean.presentation.base.trainings.view.TrainingFailedView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/** A failed training: all lives lost, else the time ran out. The text can be tried again. */
@InjectViewState
class ReadingOrListeningTrainingFailedPresenter(
    private val interactor: IReadingAndListeningTrainingInteractor
) : MvpPresenter<TrainingFailedView>() {

    private val disposables = CompositeDisposable()

    /** Without errors info the time is taken to have run out. */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        disposables.add(interactor.getSelectedTrainingErrorsInfoOrError()
            .map { it.currentLivesCount <= 0 }
            .onErrorReturnItem(false)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { noLivesLeft -> viewState.showReason(noLivesLeft) })
    }

    fun onRepeatClick() = viewState.repeatTraining()

    fun onCloseClick() = viewState.closeTraining()

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
