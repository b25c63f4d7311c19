/*
 * Holds the list of words and an optional config, read by Gson from the JSON keys words and
 * config.
 */
package com.quavolio.next.core.model.training

import com.google.gson.annotations.SerializedName

data class WordTrainingSituationParentDto(
    @SerializedName("words")
    val words: List<WordTrainingSituationWordsDto> = emptyList(),
    @SerializedName("config")
    val config: WordTrainingSituationConfigDto? = null,

)
