/*
 * Wraps the list of per-tense grammar statistics found under the "statistics" JSON key.
 */
package com.quavolio.next.data.source.network.dto.city.grammar_training

import com.google.gson.annotations.SerializedName

data class HouseGrammarStatisticsDto(
    @SerializedName("statistics")
    val statistics: List<GrammarStatisticDto>
)
