/*
 * One timed subtitle sentence parsed by Gson: its full text, start and end times, hash, and the
 * ordered tokens it splits into.
 */
package com.quavolio.modules.features.jungle.data.response

import com.google.gson.annotations.SerializedName

data class Subtitles (
    @SerializedName("id")var id: Long,
    @SerializedName("text")var fullSentencesText: String? = "",
    @SerializedName("timeStart")var timeStart: Long,
    @SerializedName("timeEnd")var timeEnd: Long,
    @SerializedName("items")var items: List<SubtitleItem> = listOf(),
    @SerializedName("hash")var hash: Long
)
