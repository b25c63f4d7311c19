/*
 * Holds one answered welcome-test question: its step, the question within that step, its place
 * among all answered questions, the blanks with their answers, and whether time ran out.
 */
package com.quavolio.android.clean.models.welcome_test

import com.quavolio.android.clean.data.network.response.WelcomeTestStep

data class WelcomeTestAnsweredQuestionModel(
    val step: WelcomeTestStep,
    val questionNumInAllAnsweredQuestionsList: Long,
    val currentQuestionInStep: WelcomeTestStep.Question,
    val answeredBlanks: List<TextWithBlanksItem.BlankItem>,
    val timeOver: Boolean
) {
    constructor() : this(
        WelcomeTestStep(),
        0,
        WelcomeTestStep.Question(),
        emptyList(),
        false
    )

    val stepId: Long
        get() = step.stepId

    val currentQuestionId: Long
        get() = currentQuestionInStep.id

    /**
     * Keeps only blanks with a non-null answer, so a blank whose answer is an empty string still
     * counts as answered.
     */
    val onlyCompleteAnswerBlanks: List<TextWithBlanksItem.BlankItem>
        get() = answeredBlanks.filter { it.answeredText != null }

    /**
     * Returns a copy with only the blank list swapped, leaving the step, the position and timeOver
     * unchanged.
     */
    fun replaceAnsweredBlanks(answeredBlanks: List<TextWithBlanksItem.BlankItem>) =
        WelcomeTestAnsweredQuestionModel(
            step,
            questionNumInAllAnsweredQuestionsList,
            currentQuestionInStep,
            answeredBlanks,
            timeOver
        )
}
