package com.quavolio.modules.features.jungle.data.response

import com.google.gson.annotations.SerializedName

/**
 * The embedded video of a material: videoType is a JungleVideoType networkId, links hold the
 * video files by bitrate (TED).
 */
data class EmbedInfo(
    @SerializedName("type") val videoType: String?,
    @SerializedName("id") val videoId: String,
    @SerializedName("author") val author: String?,
    @SerializedName("links") val links: List<VideoLinkResolutionInfo> = emptyList()
)
