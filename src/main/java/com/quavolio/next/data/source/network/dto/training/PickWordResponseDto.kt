package com.quavolio.next.data.source.network.dto.training

import com.google.gson.annotations.SerializedName
import com.quavolio.next.data.source.network.dto.dictionary.WordDto

/** Words picked for one interest, with the level they were picked for. */
data class PickWordResponseDto(
    @SerializedName("words")
    val words: List<WordDto>,
    @SerializedName("interest")
    val interest: WordSetInterestDto,
    @SerializedName("level_id")
    val levelId: Long
)
