/*
 * Holds a stage's content entries, read from the content key and empty by default.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

data class TrainingFinishConfigStageDto(
    @SerializedName("content")
    val content: List<TrainingFinishConfigContentDto> = emptyList()
)
