package com.quavolio.modules.features.leosprint.data

import com.google.gson.annotations.SerializedName
import com.quavolio.modules.core.api.SaveWordTrainingResultRequestBody

/** Result of a sprint: word set id, word id to 1 (answered right) or 0, and the points scored. */
data class LeoSprintSaveRequestBody(
    @SerializedName("id") val id: Long,
    @SerializedName("data") val answers: Map<Long, Int>,
    @SerializedName("score") val score: Int
) : SaveWordTrainingResultRequestBody()
