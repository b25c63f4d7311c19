/*
 * Holds a grammar-training payload: sentence entries plus an optional configuration, read by Gson.
 */
package com.quavolio.next.core.model.training

import com.google.gson.annotations.SerializedName

data class WordTrainingSituationGrammarTrainingDto(
    @SerializedName("sentences") val sentences: List<WordTrainingSituationDto> = emptyList(),
    @SerializedName("config") val config: WordTrainingSituationConfigDto? = null
)
