/*
 * A word training as the server sends it: its config and the words it trains.
 */
package com.quavolio.next.data.source.network.dto.training

import com.google.gson.annotations.SerializedName

data class TrainingDto(
    @SerializedName("config")
    val config: TrainingConfigDto,
    @SerializedName("words")
    val words: List<TrainingWordDto>
)
