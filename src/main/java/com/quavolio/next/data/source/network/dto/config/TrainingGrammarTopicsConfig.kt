/*
 * Wraps the list of grammar topics, which is empty when not set.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

data class TrainingGrammarTopicsConfig(
    @SerializedName("topics")
    val topics: List<GrammarTopic> = emptyList()
)
