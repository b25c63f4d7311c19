/*
 * Request body asking the server to pick words for one interest set.
 */
package com.quavolio.next.data.source.network.dto.training

import com.google.gson.annotations.SerializedName
import com.quavolio.next.data.source.network.dto.dictionary.ChangeWordsStatusDto

/**
 * excludedWords and levelId may be null; wordSetInfoNext is declared non-null.
 */
data class PickWordRequestDto(
    @SerializedName("excluded_words")
    val excludedWords: List<ChangeWordsStatusDto.Word>?,
    @SerializedName("level_id")
    val levelId: Long?,
    @SerializedName("word_set_info_next")
    val wordSetInfoNext: WordSetInterestDto
)
