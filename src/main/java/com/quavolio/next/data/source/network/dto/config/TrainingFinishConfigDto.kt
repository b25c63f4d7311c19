/*
 * Groups training finish content into three stages keyed low, middle and high. Each stage is
 * declared non-null and has no default, and getEmptyValue builds a fallback instance.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

data class TrainingFinishConfigDto(
    @SerializedName("low")
    val low: TrainingFinishConfigStageDto,

    @SerializedName("high")
    val high: TrainingFinishConfigStageDto,

    @SerializedName("middle")
    val middle: TrainingFinishConfigStageDto
) {
    companion object {
        /**
         * Returns a new instance whose three stages all hold empty content lists.
         */
        fun getEmptyValue(): TrainingFinishConfigDto {
            return TrainingFinishConfigDto(
                low = TrainingFinishConfigStageDto(),
                high = TrainingFinishConfigStageDto(),
                middle = TrainingFinishConfigStageDto()
            )
        }
    }
}
