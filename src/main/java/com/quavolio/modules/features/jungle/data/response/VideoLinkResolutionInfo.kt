/*
 * Pairs a video URL with the value sent under the "bitrate" key, stored as resolution.
 */
package com.quavolio.modules.features.jungle.data.response

import com.google.gson.annotations.SerializedName

data class VideoLinkResolutionInfo(
    @SerializedName("bitrate")var resolution: String,
    @SerializedName("url")var urlVideo: String
)
