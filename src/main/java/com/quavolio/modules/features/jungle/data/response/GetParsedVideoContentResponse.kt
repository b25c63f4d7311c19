/*
 * The server's answer for one parsed video, kept under its data key; the video mappers build the
 * video screen's model from its fields.
 */
package com.quavolio.modules.features.jungle.data.response

import com.google.gson.annotations.SerializedName
import com.quavolio.modules.features.jungle_text.data.response.GetParsedTextContentResponse

/**
 * A jungle video with its subtitles split into words.
 */
data class GetParsedVideoContentResponse(
    @SerializedName("data") val data: Data
) {
    /**
     * The short keys cn, ls and em map to title, learningStatus and videoInfo; a missing
     * dictionary leaves addedWords null.
     */
    data class Data(
        @SerializedName("cn") val title: String?,
        @SerializedName("ls") val learningStatus: Int?,
        @SerializedName("em") val videoInfo: EmbedInfo,
        @SerializedName("subtitles") val subtitles: List<Subtitles> = emptyList(),
        @SerializedName("dictionary") val addedWords: List<GetParsedTextContentResponse.Data.Word>?
    )
}
