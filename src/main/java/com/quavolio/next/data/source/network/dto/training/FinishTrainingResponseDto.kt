package com.quavolio.next.data.source.network.dto.training

import com.google.gson.annotations.SerializedName
import com.quavolio.next.data.source.network.dto.dictionary.WordUserFieldDto

/** The status a word has after a finished training. */
data class FinishTrainingResponseDto(
    @SerializedName("word_id")
    val wordId: Long,
    @SerializedName("status")
    val status: WordUserFieldDto.Status
)
