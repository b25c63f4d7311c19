/*
 * Groups one word with a list of similar words, the user fields under user_fields, and a list of
 * puzzle strings, as Gson reads them from JSON.
 */
package com.quavolio.next.core.model.training

import com.google.gson.annotations.SerializedName

data class WordTrainingSituationWordsDto(
    @SerializedName("similar") val similar: List<WordTrainingSituationDto> = emptyList(),
    @SerializedName("word") val word: WordTrainingSituationDto? = null,
    @SerializedName("user_fields") val userFields: WordTrainingSituationUserFieldsDto? = null,
    @SerializedName("puzzle") val puzzle: List<String> = emptyList()
)
