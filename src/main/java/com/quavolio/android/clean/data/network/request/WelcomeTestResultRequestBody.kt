package com.quavolio.android.clean.data.network.request

import com.google.gson.annotations.SerializedName

/** The answered questions of a finished level test and the level it led from and to. */
data class WelcomeTestResultRequestBody(
    @SerializedName("level_from") val levelFrom: Int,
    @SerializedName("level_to") val levelTo: String,
    @SerializedName("questions") val questions: List<Question>
) {
    /** answers: the text given for each blank, in the order of the blanks. */
    data class Question(
        @SerializedName("step_id") val stepId: Long,
        @SerializedName("question_id") val questionId: Long,
        @SerializedName("answers") val answers: List<String?>,
        @SerializedName("time_over") val timeOver: Boolean
    )
}
