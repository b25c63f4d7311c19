package com.quavolio.android.clean.data.network.response

import com.google.gson.annotations.SerializedName

/**
 * One step of the welcome (level) test: its questions and the conditions that pick, by the user's
 * errors, either the next step or the final level.
 */
class WelcomeTestStep(
    @SerializedName("step_id") val stepId: Long = 0,
    @SerializedName("questions") val questions: List<Question> = emptyList(),
    @SerializedName("conditions") val conditions: List<Condition> = emptyList()
) {

    /** question: the text with blanks; order: place in the step; timePerSeconds: time to answer. */
    class Question(
        @SerializedName("id") val id: Long = 0,
        @SerializedName("question") val question: String = "",
        @SerializedName("order") val order: Int = 0,
        @SerializedName("time_per_seconds") val timePerSeconds: Long = 0,
        @SerializedName("answers") val answers: List<Answer> = emptyList()
    )

    /** questionNum: the blank of the question this answer belongs to; isCorrect: the right answer for it. */
    class Answer(
        @SerializedName("question_num") val questionNum: Int = 0,
        @SerializedName("answer") val answer: String = "",
        @SerializedName("order") val order: Int = 0,
        @SerializedName("is_correct") val isCorrect: Boolean = false
    )

    /** Error limits (null = no limit); nextStepId or userLevel/userLevelName say what follows. */
    class Condition(
        @SerializedName("errors_on_first_count") val errorsOnFirstCount: Int? = null,
        @SerializedName("errors_on_second_count") val errorsOnSecondCount: Int? = null,
        @SerializedName("total") val total: Int? = null,
        @SerializedName("next_step_id") val nextStepId: Long? = null,
        @SerializedName("user_level") val userLevel: Int? = null,
        @SerializedName("user_level_name") val userLevelName: String? = null
    )
}
