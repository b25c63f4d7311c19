package com.quavolio.modules.features.leosprint.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.features.leosprint.domain.ILeoSprintMechanicInteractor
import com.quavolio.modules.features.leosprint.domain.SprintCumulativeResult
import com.quavolio.modules.features.leosprint.domain.dto.SprintActionBeforeClose
import com.quavolio.modules.features.leosprint.domain.leoSprintCountDown
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintMechanicView
import com.quavolio.modules.features.leosprint.presentation.view.SprintAnswerStatusEnum
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Runs the loaded sprint: shows the unanswered words one by one and stores each answer (the
 * interactor counts the score). A battle's sprint, which skips the countdown that loads the words,
 * loads them here, and each score goes to the battle. The sprint ends when its time is over or no
 * word is left; in a battle, the battle is then marked as over for this player. Leaving the screen
 * ends the sprint unfinished.
 */
@InjectViewState
class LeoSprintMechanicPresenter(
    private val interactor: ILeoSprintMechanicInteractor
) : MvpPresenter<LeoSprintMechanicView>() {

    companion object {
        const val SPRINT_DURATION_MILLIS = 60_000L
    }

    private val disposables = CompositeDisposable()
    private var timer: Disposable? = null
    private var currentQuestionId: Long? = null
    private var isAnswerInProgress = false
    private var isOver = false

    /** Set by the screen before the first attach: the sprint was started from a battle. */
    var isBattle = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        disposables.add(
            // The loaded sprint is the cached one itself, so the answers keep its battle mode.
            (if (isBattle) interactor.loadLeoSprintGame().doOnSuccess { it.isBattleMode = true }
            else interactor.getSprintDataFromCache())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sprint ->
                    viewState.showScore(sprint.totalScoreSum, sprint.spineScore.scoreForQuestion)
                    showNextQuestionOrFinish(sprint)
                    if (!isOver) startTimer()
                }, ::onError)
        )
    }

    private fun startTimer() {
        timer = leoSprintCountDown(SPRINT_DURATION_MILLIS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ viewState.updateTimer(it) }, ::onError, { finishSprint() })
            .also { disposables.add(it) }
    }

    /** [userAnswer]: the user says the shown translation is right. */
    fun onAnswer(userAnswer: Boolean) {
        val questionId = currentQuestionId ?: return
        if (isAnswerInProgress || isOver) return
        isAnswerInProgress = true
        disposables.add(
            interactor.saveAnswerToCache(questionId, userAnswer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ answer ->
                    isAnswerInProgress = false
                    if (isOver) return@subscribe
                    viewState.showAnswerStatus(answer.answerStatus)
                    viewState.showScore(answer.result.totalScoreSum, answer.result.spineScore.scoreForQuestion)
                    if (answer.result.isBattleMode) sendBattleScore(answer.result.totalScoreSum)
                    showNextQuestionOrFinish(answer.result)
                }, ::onError)
        )
    }

    private fun sendBattleScore(score: Int) {
        disposables.add(
            interactor.updateLeoBattleState(score)
                .subscribeOn(Schedulers.io())
                .subscribe({}, { error -> Logger.error(error.message) })
        )
    }

    private fun showNextQuestionOrFinish(sprint: SprintCumulativeResult) {
        val next = sprint.listItems.firstOrNull { it.answerStatus == SprintAnswerStatusEnum.IN_PROGRESS }
        if (next == null) {
            finishSprint()
        } else {
            currentQuestionId = next.id
            viewState.showQuestion(next)
        }
    }

    private fun finishSprint() {
        if (isOver) return
        isOver = true
        timer?.dispose()
        disposables.add(
            interactor.getSprintDataFromCache()
                .flatMap { sprint ->
                    if (sprint.isBattleMode) interactor.setBattleTimeOverAndGetSprintDataFromCache()
                    else Single.just(sprint)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showFinish() }, ::onError)
        )
    }

    /** Back or the cross: asks first unless the sprint is a battle. */
    fun onCloseClick() {
        disposables.add(
            interactor.getActionBeforeCloseSprint()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ action ->
                    if (action == SprintActionBeforeClose.NOTHING) onCloseConfirmed()
                    else viewState.showCloseConfirmation()
                }, ::onError)
        )
    }

    fun onCloseConfirmed() {
        isOver = true
        timer?.dispose()
        viewState.closeTraining()
    }

    /** The screen went out of sight while the sprint was running. */
    fun onScreenLeft() {
        if (isOver) return
        isOver = true
        timer?.dispose()
        viewState.showPause()
    }

    private fun onError(error: Throwable) {
        Logger.error(error.message)
        isOver = true
        timer?.dispose()
        viewState.showNetworkError()
    }

    override fun onDestroy() {
        disposables.dispose()
    }
}
