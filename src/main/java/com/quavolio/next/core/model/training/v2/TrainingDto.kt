/*
 * Header of a V2 training: its required id and required type.
 */
package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

data class TrainingDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("training_type")
    val trainingType: TrainingV2TypeDto,
)
