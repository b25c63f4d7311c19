/*
 * Request body closing a situation training; words and grammars are sent as lists of Int ids.
 */
package com.quavolio.next.data.source.network.dto.training

import com.google.gson.annotations.SerializedName

data class FinishSituationTrainingDto(
    @SerializedName("situation_id")
    val situationId: Int,
    @SerializedName("words")
    val words: List<Int>,
    @SerializedName("grammars")
    val grammars: List<Int>
)
