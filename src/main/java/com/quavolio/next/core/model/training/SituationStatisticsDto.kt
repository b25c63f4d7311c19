package com.quavolio.next.core.model.training

import com.google.gson.annotations.SerializedName

/** Progress of the user in one situation, as the training service reports it. */
data class SituationStatisticsDto(
    @SerializedName("situation_id")
    val situationId: Int,
    @SerializedName("progress")
    val progress: Int,
)
