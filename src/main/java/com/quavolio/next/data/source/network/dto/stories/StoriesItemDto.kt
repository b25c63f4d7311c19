/*
 * Holds one story item as Gson decodes it from JSON, with each property bound by SerializedName to
 * a snake_case key; the button fields and the viewed date are nullable and default to null.
 */
package com.quavolio.next.data.source.network.dto.stories

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their keys: buttonText reads "button_action", duration reads
 * "time", imageUrl reads "img" and isButtonShowed reads "is_button".
 */
data class StoriesItemDto(
    @SerializedName("name")
    val name: String,
    @SerializedName("block_id")
    val blockId: Long,
    @SerializedName("img")
    val imageUrl: String,
    @SerializedName("time")
    val duration: Long,
    @SerializedName("is_button")
    val isButtonShowed: Boolean,
    @SerializedName("button_action")
    val buttonText: String? = null,
    @SerializedName("button_url")
    val buttonRedirectUrl: String? = null,
    @SerializedName("button_color")
    val buttonColor: String? = null,
    @SerializedName("button_text_color")
    val buttonTextColor: String? = null,
    @SerializedName("id")
    val id: Long,
    @SerializedName("user_id")
    val userId: Long,
    @SerializedName("is_viewed")
    val isViewed: Boolean,
    @SerializedName("viewed_dt")
    val viewedDate: String? = null,
)
