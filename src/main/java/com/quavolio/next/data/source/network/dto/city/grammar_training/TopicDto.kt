/*
 * One grammar topic read from JSON, with its id, title, picture URL, tag list and a single tag
 * color string.
 */
package com.quavolio.next.data.source.network.dto.city.grammar_training

import com.google.gson.annotations.SerializedName

data class TopicDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("pictureUrl")
    val imageUrl: String,
    @SerializedName("tagColor")
    val tagColor: String,
    @SerializedName("tags")
    val tags: List<String>,
    @SerializedName("title")
    val topicTitle: String
)
