/*
 * Request body starting a situation training for a situation, an interest and a tense, with the
 * tense sent as free text.
 */
package com.quavolio.next.data.source.network.dto.training

import com.google.gson.annotations.SerializedName

data class StartSituationTrainingDto(
    @SerializedName("situation_id")
    val situationId: Int,
    @SerializedName("interest_id")
    val interestId: Int,
    @SerializedName("tense")
    val tense: String
)
