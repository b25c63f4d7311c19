package com.quavolio.modules.features.jungle.data.response

import com.google.gson.annotations.SerializedName

/**
 * A jungle video with its subtitles split into words.
 */
data class GetParsedVideoContentResponse(
    @SerializedName("data") val data: Data
) {
    data class Data(
        @SerializedName("cn") val title: String?,
        @SerializedName("ls") val learningStatus: Int?,
        @SerializedName("em") val videoInfo: EmbedInfo,
        @SerializedName("subtitles") val subtitles: List<Subtitles> = emptyList()
    )
}
