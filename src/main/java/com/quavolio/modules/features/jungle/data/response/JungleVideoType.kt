package com.quavolio.modules.features.jungle.data.response

/**
 * Where a video material is played from; networkId is the videoType the server sends.
 */
enum class JungleVideoType(val networkId: String) {
    JUNGLE_VIDEO_NETWORK_YOUTUBE_TYPE("youtube"),
    JUNGLE_VIDEO_NETWORK_TED_TYPE("ted")
}

/**
 * Any value other than the YouTube one, an empty one included, is a TED video.
 */
fun String.getVideoTypeByNetworkIdOrTedType(): JungleVideoType =
    JungleVideoType.values().find { it.networkId == this } ?: JungleVideoType.JUNGLE_VIDEO_NETWORK_TED_TYPE
