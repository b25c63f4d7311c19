package com.quavolio.android.clean.models.express_course

import com.google.gson.annotations.SerializedName

/** A practice question: its text, the answers to choose from, the index of the right one, and what explains it. */
data class ExpressCourseQuestionModel(
    val question: String? = null,
    val answers: List<String> = emptyList(),
    @SerializedName("right_answer") val rightAnswer: Int = 0,
    val explanation: String? = null
)
