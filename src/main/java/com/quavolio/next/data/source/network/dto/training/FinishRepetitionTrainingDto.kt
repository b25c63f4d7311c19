package com.quavolio.next.data.source.network.dto.training

import com.google.gson.annotations.SerializedName
import com.quavolio.next.core.model.training.RepetitionTrainingStatus

/** The answers of the repetition training [uuid], one per word answered. */
data class FinishRepetitionTrainingDto(
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("words")
    val words: List<Word>
) {
    data class Word(
        @SerializedName("word_id")
        val wordId: Long,
        @SerializedName("status")
        val status: RepetitionTrainingStatus
    )
}
