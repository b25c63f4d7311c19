/*
 * Lesson plan of a word training: ordered steps plus a list of mechanics under the mechanic key.
 */
package com.quavolio.next.data.source.network.dto.training

import com.google.gson.annotations.SerializedName

data class TrainingConfigDto(
    @SerializedName("steps")
    val steps: List<TrainingStepDto>,
    @SerializedName("mechanic")
    val mechanic: List<TrainingMechanicDto>
)
