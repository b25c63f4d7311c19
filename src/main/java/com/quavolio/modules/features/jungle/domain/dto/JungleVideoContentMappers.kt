package com.quavolio.modules.features.jungle.domain.dto

import com.quavolio.modules.features.jungle.data.response.GetParsedVideoContentResponse
import com.quavolio.modules.features.jungle.data.response.JungleVideoType
import com.quavolio.modules.features.jungle.presentation.dto.getLearningStatusById

fun GetParsedVideoContentResponse.mapAsYouTubeVideoContent(): JungleVideoWithSubtitleDomain =
    mapVideoContent(JungleVideoType.JUNGLE_VIDEO_NETWORK_YOUTUBE_TYPE, "")

/**
 * A TED video is played from its file; the link with the highest bitrate is taken.
 */
fun GetParsedVideoContentResponse.mapAsTedVideoContent(): JungleVideoWithSubtitleDomain =
    mapVideoContent(
        JungleVideoType.JUNGLE_VIDEO_NETWORK_TED_TYPE,
        data.videoInfo.links.maxByOrNull { it.resolution.toIntOrNull() ?: 0 }?.urlVideo.orEmpty()
    )

private fun GetParsedVideoContentResponse.mapVideoContent(type: JungleVideoType, link: String) =
    JungleVideoWithSubtitleDomain(
        author = data.videoInfo.author.orEmpty(),
        title = data.title.orEmpty(),
        subtitle = data.subtitles.map {
            SubtitlesDomain(it.id, it.fullSentencesText.orEmpty(), it.timeStart, it.timeEnd, it.items)
        }.toTypedArray(),
        learningStatus = getLearningStatusById(data.learningStatus),
        videoId = data.videoInfo.videoId,
        linkForLoadVideo = link,
        videoType = type
    )
