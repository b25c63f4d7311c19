/*
 * A quiz with a title, description and answers; answers defaults to an empty list and the other
 * fields to null.
 */
package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

data class QuizzesDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("answers")
    val answers: List<AnswerDto> = emptyList(),
)
