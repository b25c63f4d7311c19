package com.quavolio.android.clean.presentation.welcome_test.questions.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.welcome_test.WelcomeTestTrainingState

@StateStrategyType(OneExecutionStateStrategy::class)
interface WelcomeTestQuestionsView : MvpView {
    /** The question's text with its blanks and the answers for the selected blank; after [timeOver] only "next" is left. */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showQuestion(question: WelcomeTestTrainingState.Question, timeOver: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTime(seconds: Long, runningOut: Boolean)

    fun openPause()
    fun openFinish()
    fun showError()
}
