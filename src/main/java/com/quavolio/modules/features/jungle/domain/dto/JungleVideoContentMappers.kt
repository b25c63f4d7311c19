/*
 * Turns a parsed video response into the video screen's model. A YouTube video gets an empty file
 * link. A TED video gets the URL of the link with the largest resolution, where a non-numeric
 * resolution counts as 0 and having no links gives an empty link; for example, links "320", "950"
 * and "abc" give the 950 link. Both kinds then go through mapVideoContent.
 */
package com.quavolio.modules.features.jungle.domain.dto

import com.quavolio.modules.features.jungle.data.response.GetParsedVideoContentResponse
import com.quavolio.modules.features.jungle.data.response.JungleVideoType
import com.quavolio.modules.features.jungle.presentation.dto.getLearningStatusById
import com.quavolio.modules.features.jungle_text.domain.dto.JungleBookPageDomain.TextPart
import com.quavolio.modules.features.jungle_text.domain.dto.JungleBookPageDomain.TextPart.Sentence.Part.TextItem

/**
 * The file link stays empty for YouTube; the video is identified by videoId.
 */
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

/**
 * A null author or title becomes an empty string. A null dictionary gives an empty set of added
 * word ids.
 */
private fun GetParsedVideoContentResponse.mapVideoContent(type: JungleVideoType, link: String) =
    JungleVideoWithSubtitleDomain(
        author = data.videoInfo.author.orEmpty(),
        title = data.title.orEmpty(),
        subtitle = data.subtitles.map {
            // Each subtitle line keeps its id, its timing, its full sentence text (empty when
            // null) and its raw items.
            SubtitlesDomain(it.id, it.fullSentencesText.orEmpty(), it.timeStart, it.timeEnd, it.items)
        }.toTypedArray(),
        // Each line is a sentence under its own id, so a tapped word is found and translated in its line.
        listPhrases = data.subtitles.map { line ->
            TextPart.Sentence(line.id, line.items.map {
                // Punctuation keeps only its text and position. Any other item is a word and must
                // carry a wordId; if it doesn't, !! throws NullPointerException and the whole
                // mapping fails.
                if (it.isPunctuation()) TextItem.SpecialSymbol(it.text, it.wordPosition) else TextItem.Word(it.wordId!!, it.text, it.wordPosition)
            })
        },
        learningStatus = getLearningStatusById(data.learningStatus),
        videoId = data.videoInfo.videoId,
        linkForLoadVideo = link,
        videoType = type,
        addedWords = data.addedWords.orEmpty().map { it.wordId }.toMutableSet()
    )
