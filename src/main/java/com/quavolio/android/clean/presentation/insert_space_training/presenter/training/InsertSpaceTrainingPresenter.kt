/*
 * Runs one insert-spaces training on the selected text. On first attach it loads the text, sets
 * the lives from the text's config and starts waiting for the time to end. A second subscription
 * shows every change of the stored lives count. The timer field holds the current wait for time
 * end: pause, finish, exit and running out of lives dispose it, and continue starts a new one.
 * Mistakes are counted in memory and written to the repository together with the remaining lives
 * as the errors info.
 */
package com.quavolio.android.clean.presentation.insert_space_training.presenter.training

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.clean.domain.interactors.IReadingAndListeningTrainingInteractor
import com.quavolio.android.clean.domain.interactors.ISystemVolumeInteractor
import com.quavolio.android.clean.domain.interactors.ITranslateInteractor
import com.quavolio.android.clean.di.ComponentManager
import com.quavolio.android.clean.models.TrainingModel
import com.quavolio.android.clean.models.trainings.TrainingErrorsInfo
import com.quavolio.android.clean.presentation.insert_space_training.view.training.InsertSpaceTrainingView
import com.quavolio.android.clean.repositories.IFileRepository
import com.quavolio.android.clean.repositories.IReadingAndListeningTrainingsRepository
import com.quavolio.modules.utils.DictionaryUtils
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * The insert-spaces training of the selected text: loads and shows it and runs the training's timer, which
 * pauses and resumes with the pause dialog; leaving saves the time and state of the training. Each
 * wrong space costs a life and counts as a mistake; the last life or the time lost ends the training,
 * the last word placed finishes it.
 */
@InjectViewState
class InsertSpaceTrainingPresenter(
    private val translateInteractor: ITranslateInteractor,
    private val trainingInteractor: IReadingAndListeningTrainingInteractor,
    private val systemVolumeInteractor: ISystemVolumeInteractor,
    private val fileRepository: IFileRepository,
    private val dictionaryUtils: DictionaryUtils,
    private val trainingRepository: IReadingAndListeningTrainingsRepository =
        ComponentManager.getInstance().appComponent.trainingRepositoryForInsertSpaces()
) : MvpPresenter<InsertSpaceTrainingView>() {

    private val disposables = CompositeDisposable()
    /**
     * The current wait for time end. waitTimeEnd replaces it, and disposing it stops a later time
     * end from reaching the view.
     */
    private var timer: Disposable? = null
    /**
     * Counts the mistakes made under this presenter only, starting at 0; it is never read back
     * from the repository.
     */
    private var mistakes = 0

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoading(true)
        disposables.add(trainingInteractor.getSelectedTraining()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState.showLoading(false) }
            .subscribe({
                // The selected training must be a TrainingModel whose config has non-null
                // constrains, since the cast and !! rely on both.
                viewState.showText((it as TrainingModel).text)
                startLives(it.config.constrains!!.lives)
                // The timer is restarted, not resumed, when the text is first loaded.
                waitTimeEnd(trainingInteractor.restartTimerAndWaitTimeEndEvent())
            },
                { viewState.showError(it) }))
        // Every change of the stored lives, whether from startLives or onMistake, reaches
        // showLives here; the view receives lives only through this stream.
        disposables.add(trainingRepository.getTrainingLivesCountWithChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showLives(it) }, { viewState.showError(it) }))
    }

    private fun startLives(lives: Int) {
        // Writes the starting lives, then the errors info with the current mistakes and full
        // lives, for example TrainingErrorsInfo(0, 3) for a fresh start with 3 lives.
        disposables.add(trainingRepository.setTrainingLivesCount(lives)
            .andThen(trainingRepository.selectTrainingErrorsInfo(TrainingErrorsInfo(mistakes, lives)))
            .subscribe({}, { viewState.showError(it) }))
    }

    /** A wrong space: a life less; with none left the training ends. */
    fun onMistake() {
        // The count is raised before the async read, so the stored errors info already includes
        // this mistake. Example with 3 lives: the first mistake makes mistakes 1, writes errors
        // info (1, 2), sets lives to 2 and emits 2. The third mistake takes lives from 1 to 0 and
        // ends the training. An empty lives count fails toSingle and reaches showError.
        mistakes++
        disposables.add(trainingRepository.getTrainingLivesCount()
            .toSingle()
            .flatMap { lives ->
                trainingRepository.selectTrainingErrorsInfo(TrainingErrorsInfo(mistakes, lives - 1))
                    .andThen(trainingRepository.setTrainingLivesCount(lives - 1))
                    .toSingleDefault(lives - 1)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ lives ->
                if (lives <= 0) {
                    // The check is <= 0, so a count that was already at 0 also ends the training.
                    // The wait is dropped and the same time-end screen as a timeout is shown.
                    timer?.dispose()
                    viewState.showTimeEnd()
                }
            }, { viewState.showError(it) }))
    }

    /** The last word is placed: the result is shown on the finish screen. */
    fun onTextComplete() {
        // The wait is disposed before pausing, so a time end arriving meanwhile cannot show the
        // time-end screen over the finish screen.
        timer?.dispose()
        disposables.add(trainingInteractor.pauseTimerIfStarted()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showFinish() }, { viewState.showError(it) }))
    }

    fun onPauseClick() {
        // Same order as finishing: drop the wait, pause the timer, then show the pause dialog.
        timer?.dispose()
        disposables.add(trainingInteractor.pauseTimerIfStarted()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showPaused(true) }, { viewState.showError(it) }))
    }

    fun onContinueClick() {
        // The dialog hides at once; resuming returns a new time-end event for waitTimeEnd to
        // watch.
        viewState.showPaused(false)
        waitTimeEnd(trainingInteractor.resumeTimerAndWaitTimeEndEvent())
    }

    fun onExitClick() {
        timer?.dispose()
        // Time and state are saved only after the timer is paused. close runs through doFinally
        // after success or after showError, so the screen closes even when saving fails.
        disposables.add(trainingInteractor.pauseTimerIfStarted()
            .andThen(trainingInteractor.saveTrainingTimeAndStateToDisk())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { viewState.close() }
            .subscribe({}, { viewState.showError(it) }))
    }

    private fun waitTimeEnd(timeEnd: Completable) {
        // Disposing the previous wait keeps at most one time-end subscription alive, and adding
        // the new one to disposables lets onDestroy end it too.
        timer?.dispose()
        timer = timeEnd
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.showTimeEnd() }, { viewState.showError(it) })
            .also { disposables.add(it) }
    }

    override fun onDestroy() {
        // Disposal also ends any timer wait still running.
        disposables.dispose()
        super.onDestroy()
    }
}
