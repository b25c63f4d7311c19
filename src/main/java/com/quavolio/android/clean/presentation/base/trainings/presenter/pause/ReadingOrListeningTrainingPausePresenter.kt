package com.quavolio.android.clean.presentation.base.trainings.presenter.pause

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.data.ITimer
import com.quavolio.android.clean.domain.interactors.IReadingAndListeningTrainingInteractor
import com.quavolio.android.clean.presentation.base.trainings.view.TrainingPauseView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * A paused reading or listening training: the timer stops while the pause shows and runs on when it
 * is continued. Leaving saves the time and state of the training so it can be taken up later.
 */
@InjectViewState
class ReadingOrListeningTrainingPausePresenter(
    private val interactor: IReadingAndListeningTrainingInteractor,
    private val timer: ITimer
) : MvpPresenter<TrainingPauseView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        disposables.add(interactor.pauseTimerIfStarted().onErrorComplete().subscribe())
    }

    fun onContinueClick() {
        disposables.add(timer.resumeIfPaused()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.closePause() }, { viewState.closePause() }))
    }

    /** The training closes even when the state could not be saved. */
    fun onExitClick() {
        disposables.add(interactor.saveTrainingTimeAndStateToDisk()
            .onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { viewState.closeTraining() })
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
