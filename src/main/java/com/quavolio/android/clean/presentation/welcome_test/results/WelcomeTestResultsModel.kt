package com.quavolio.android.clean.presentation.welcome_test.results

/** The level test's outcome: wrong blanks out of all blanks, and each answered question highlighted. */
data class WelcomeTestResultsModel(
    val wrongAnswersCount: Long,
    val allAnswersCount: Long,
    val questionList: List<HighlightedQuestionWithAnswers>
) {
    data class HighlightedQuestionWithAnswers(
        val questionNum: Long,
        val textWithColoredAnswers: CharSequence,
        val timeOver: Boolean
    )
}
