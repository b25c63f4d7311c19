package com.quavolio.android.clean.presentation.base.trainings.presenter.checking_failed

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IReadingAndListeningTrainingInteractor
import com.quavolio.android.clean.presentation.base.trainings.view.checking_failed.TrainingCheckingFailedView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * A check of the answers found mistakes: shows the lives left and the words still wrong, then
 * sends the user back to the training to mend them.
 */
@InjectViewState
class TrainingCheckingFailedPresenter(
    private val interactor: IReadingAndListeningTrainingInteractor
) : MvpPresenter<TrainingCheckingFailedView>() {

    private val disposables = CompositeDisposable()

    /** Without errors info there is nothing to show; the user can still go back. */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        disposables.add(interactor.getSelectedTrainingErrorsInfoOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showErrorsInfo(it.currentLivesCount, it.mistakeTextCount) }, { }))
    }

    fun onRepeatClick() = viewState.backToTraining()

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
