/*
 * Request body reporting a finished word training: for each word, the status of every mechanic it
 * went through.
 */
package com.quavolio.next.data.source.network.dto.training

import com.google.gson.annotations.SerializedName

data class FinishTrainingDto(
    @SerializedName("words")
    val words: List<Words>
) {
    data class Words(
        @SerializedName("word_id")
        val wordId: Long,
        @SerializedName("mechanics")
        val mechanics: List<Mechanics>
    )

    /**
     * Pairs a TrainingMechanicDto with its TrainingStatusDto outcome.
     */
    data class Mechanics(
        @SerializedName("mechanic")
        val mechanic: TrainingMechanicDto,
        @SerializedName("status")
        val status: TrainingStatusDto
    )
}
