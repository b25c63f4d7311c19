/*
 * Describes one grammar topic from JSON: an id, title, subtitle and picture URL, all non-null
 * strings.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

data class GrammarTopic(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("pictureUrl")
    val pictureUrl: String,
)
