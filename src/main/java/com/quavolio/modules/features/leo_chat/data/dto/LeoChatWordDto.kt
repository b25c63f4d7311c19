package com.quavolio.modules.features.leo_chat.data.dto

import com.google.gson.annotations.SerializedName

/** A dictionary word as the chat's server and web page send it. */
data class LeoChatWordDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("word_value")
    val wordValue: String?,
    @SerializedName("translate_value")
    val translateValue: String?,
    @SerializedName("picture_url")
    val pictureUrl: String?,
)
