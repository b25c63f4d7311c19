/*
 * Gson-mapped config holding steps, mechanic names as plain strings and an optional word count;
 * absent keys keep the empty lists or a null count.
 */
package com.quavolio.next.core.model.training

import com.google.gson.annotations.SerializedName

data class WordTrainingSituationConfigDto(
    @SerializedName("steps")
    val steps: List<WordTrainingSituationStepsDto> = emptyList(),
    @SerializedName("mechanics")
    val mechanics: List<String> = emptyList(),
    @SerializedName("training_words_count")
    val trainingWordsCount: Int? = null,
)
