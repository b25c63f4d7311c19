package com.quavolio.modules.features.leo_chat.data.dto.config

import com.google.gson.annotations.SerializedName

/** Remote config of the Leo chat: the address of its web page. */
data class LeoChatConfig(
    @SerializedName("url")
    val url: String = ""
)
