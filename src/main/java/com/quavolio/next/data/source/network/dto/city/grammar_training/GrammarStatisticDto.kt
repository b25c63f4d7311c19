/*
 * Counts of grammar items and of learned items for one tense, read from JSON by Gson.
 */
package com.quavolio.next.data.source.network.dto.city.grammar_training

import com.google.gson.annotations.SerializedName

data class GrammarStatisticDto(
    @SerializedName("grammar_count")  val grammarCount: Int,
    @SerializedName("grammar_learned") val grammarLearned: Int,
    @SerializedName("tense")  val tense: String
)
