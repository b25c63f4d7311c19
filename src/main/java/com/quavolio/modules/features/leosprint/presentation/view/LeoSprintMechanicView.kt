/*
 * Declares the calls the sprint presenter makes on the question screen, with Moxy strategies that
 * decide what a re-attached view gets back: the current question, score and timer are replayed,
 * while answer flashes, finish, pause, close and error requests run on a view only once.
 */
package com.quavolio.modules.features.leosprint.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.leosprint.domain.SprintWordValueDomain
import com.quavolio.modules.features.leosprint.domain.dto.LeoSprintTimerData

/** The running sprint: a word with a proposed translation, to be judged right or wrong in time. */
interface LeoSprintMechanicView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showQuestion(question: SprintWordValueDomain)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showScore(totalScore: Int, scoreForQuestion: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateTimer(timerData: LeoSprintTimerData)

    /**
     * One-shot, so a rebuilt view does not show an answer's highlight again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAnswerStatus(answerStatus: SprintAnswerStatusEnum)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFinish()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCloseConfirmation()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeTraining()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPause()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNetworkError()
}
