/*
 * One answer of a quiz; isCorrect is read from is_correct, and every field defaults to null.
 */
package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

data class AnswerDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("is_correct")
    val isCorrect: Boolean? = null,
)
