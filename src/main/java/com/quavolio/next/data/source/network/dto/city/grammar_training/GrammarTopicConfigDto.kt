/*
 * Grammar topic configuration read from JSON by Gson; each theme holds a topicIds list, and topics
 * is a map of TopicDto keyed by string.
 */
package com.quavolio.next.data.source.network.dto.city.grammar_training

import com.google.gson.annotations.SerializedName

data class GrammarTopicConfigDto(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("themes")
    val themes: List<ThemeDto> = emptyList(),
    @SerializedName("topics")
    val topics: Map<String, TopicDto> = emptyMap()
)
