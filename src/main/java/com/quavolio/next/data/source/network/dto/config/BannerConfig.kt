package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

/**
 * The banner of the main screen as the remote config describes it; emptyBannerConfig (all null)
 * stands for "no banner".
 */
data class BannerConfig(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("image")
    val imageUrl: String? = null,
    @SerializedName("link")
    val link: String? = null
)

val emptyBannerConfig = BannerConfig()
