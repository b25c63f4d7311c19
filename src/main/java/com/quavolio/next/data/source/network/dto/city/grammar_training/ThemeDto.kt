/*
 * One theme read from JSON, holding its id, its title and a list of topic id strings.
 */
package com.quavolio.next.data.source.network.dto.city.grammar_training

import com.google.gson.annotations.SerializedName

data class ThemeDto(
    @SerializedName("id")
    val id:  String,
    @SerializedName("title")
    val dividerTitle: String,
    @SerializedName("topicIds")
    val topicIds: List<String>
)
