package com.quavolio.modules.features.jungle.domain.dto

import com.quavolio.modules.features.jungle.data.response.SubtitleItem
import java.io.Serializable

/**
 * One subtitle line of a video, shown from timeStart to timeEnd (milliseconds, both inclusive).
 */
data class SubtitlesDomain(
    val id: Long,
    val text: String,
    val timeStart: Long,
    val timeEnd: Long,
    val items: List<SubtitleItem>
) : Serializable
