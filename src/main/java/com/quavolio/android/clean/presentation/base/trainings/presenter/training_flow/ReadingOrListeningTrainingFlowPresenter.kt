/*
 * Drives a training through a list of stages chosen by its type, and shows the lives from the
 * repository's changes for the presenter's whole life. The countdown is tied to the timer's
 * visibility: showing it subscribes both to the time values and to the interactor's end event, and
 * hiding it, finishing a stage or reaching the end drops both together. timerDisposable holds
 * those two subscriptions and is null whenever no countdown is watched.
 */
package com.quavolio.android.clean.presentation.base.trainings.presenter.training_flow

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.data.ITimer
import com.quavolio.android.clean.domain.interactors.IReadingAndListeningTrainingInteractor
import com.quavolio.android.clean.repositories.IReadingAndListeningTrainingsRepository
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.android.clean.presentation.base.trainings.view.training_flow.ReadingOrListeningTrainingFlowScreen.Stage
import com.quavolio.android.clean.presentation.base.trainings.view.training_flow.ReadingOrListeningTrainingFlowView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Leads a training through its stages in order and then to its finish. While a stage shows the
 * timer, the countdown runs; when it reaches zero the training is failed. The lives follow the
 * training's lives count.
 */
@InjectViewState
class ReadingOrListeningTrainingFlowPresenter(
    private val trainingType: ReadingOrListeningTrainingType,
    private val trainingInteractor: IReadingAndListeningTrainingInteractor,
    private val timer: ITimer,
    private val trainingRepository: IReadingAndListeningTrainingsRepository
) : MvpPresenter<ReadingOrListeningTrainingFlowView>() {

    /**
     * Holds every subscription of this presenter, including the current timer pair, and is cleared
     * on destroy.
     */
    private val disposables = CompositeDisposable()
    /**
     * Non-null exactly while the time and end subscriptions are held; it keeps a second countdown
     * from being watched.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Each list is non-empty, so first() below cannot throw; INSERT_WORDS has a single stage, so
     * its first finish leads straight to the finish screen.
     */
    private val stages: List<Stage> = when (trainingType) {
        ReadingOrListeningTrainingType.RECREATE_STORY ->
            listOf(Stage.RecreateStory.DEMO_READING, Stage.RecreateStory.DEMO_RECREATE,
                Stage.RecreateStory.READING, Stage.RecreateStory.RECREATE)
        ReadingOrListeningTrainingType.AUDIOSTORY -> listOf(Stage.ListeningRecreateStory.DEMO_RECREATE,
            Stage.ListeningRecreateStory.LISTENING, Stage.ListeningRecreateStory.RECREATE)
        ReadingOrListeningTrainingType.INSERT_WORDS -> listOf(Stage.InsertWords.INSERT_ANSWERS)
        ReadingOrListeningTrainingType.RECREATE_SENTENCES -> listOf(Stage.ListeningRecreateSentences.QUESTIONS)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showStage(stages.first())
        // A lives error is only printed, and the lives stop updating.
        disposables.add(trainingRepository.getTrainingLivesCountWithChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showLives(it) }, { it.printStackTrace() }))
    }

    /** The stage after [stage]; after the last one the finish screen. */
    fun onStageFinished(stage: Stage) {
        // Dropping the timer first means an end event of the finished stage can no longer fail the
        // training, and a next stage that shows the timer subscribes afresh.
        stopTimer()
        val next = stages.indexOf(stage) + 1
        // For AUDIOSTORY, finishing RECREATE (index 2) gives next 3, outside 1 until 3, so the
        // finish shows; a stage not in the list gives indexOf -1, next 0, and also ends on the
        // finish screen.
        if (next in 1 until stages.size) viewState.showStage(stages[next]) else viewState.showTrainingFinish()
    }

    /** Showing the timer starts the training's countdown; hiding it stops waiting for its end. */
    fun onTimerAndLivesVisibilityChanged(isVisible: Boolean) {
        viewState.setTimerAndLivesVisible(isVisible)
        if (!isVisible) return stopTimer()
        // Repeated visible calls keep the running countdown instead of subscribing again.
        if (timerDisposable != null) return
        val timeDisposable = timer.getTimeValuesOrLastIfEmpty()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showTime(it) }, { it.printStackTrace() })
        val endDisposable = trainingInteractor.restartTimerAndWaitTimeEndEvent()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The watch is dropped before the failure shows, so nothing further from this
                // countdown reaches the view.
                stopTimer()
                viewState.showTrainingFailed()
            }, { it.printStackTrace() })
        // Grouping both subscriptions lets one remove dispose them together, and adding the group
        // to disposables has onDestroy clear it too.
        timerDisposable = CompositeDisposable(timeDisposable, endDisposable).also { disposables.add(it) }
    }

    private fun stopTimer() {
        // CompositeDisposable.remove also disposes what it removes, which ends both the time and
        // end subscriptions.
        timerDisposable?.let { disposables.remove(it) }
        timerDisposable = null
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}
