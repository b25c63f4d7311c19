/*
 * Holds a video's subtitle track together with a cursor into it, tracked both as a subtitle id and
 * as an array index. A playback timestamp moves the cursor to the subtitle whose time range covers
 * it. Previous and next steps move the index within bounds and resync the id. Equality compares
 * the subtitle array by content.
 */
package com.quavolio.modules.features.jungle.domain.dto

import com.quavolio.modules.features.jungle.data.response.JungleVideoType
import com.quavolio.modules.features.jungle.presentation.dto.LearningMaterialStatus
import com.quavolio.modules.features.jungle_text.domain.dto.JungleBookPageDomain
import java.io.Serializable

data class JungleVideoWithSubtitleDomain(
    var author: String,
    var title: String = "",
    var subtitle: Array<SubtitlesDomain>,
    var learningStatus: LearningMaterialStatus,
    val videoId: String,
    val linkForLoadVideo: String = "",
    val videoType: JungleVideoType,
    var listPhrases: List<JungleBookPageDomain.TextPart> = listOf(),
    var currentSubtitleId: Long = 0L,
    var currentSubtitleIndex: Int = 0,
    var currentVideoTimeStamp: Long = 0L,
    var addedWords: MutableSet<Long> = mutableSetOf(),
) : Serializable {

    /**
     * Returns the id of the first subtitle whose start and end bound the time inclusively, or null
     * when none covers it; with ranges 0–1000 (id 5) and 1001–2000 (id 7), time 1500 yields 7.
     */
    private fun findSubtitleByTimeStamp(timeStamp: Long): Long? {
        var subtitle: SubtitlesDomain? =
            subtitle.firstOrNull { timeStamp >= it.timeStart && timeStamp <= it.timeEnd }
        subtitle?.let {
            return it.id
        }
        return null
    }

    /**
     * The timestamp is stored even when nothing matches, and the previous id and index are then
     * kept; the same instance is returned for chaining.
     */
    fun setSubtitleByTimeStamp(timeStamp: Long): JungleVideoWithSubtitleDomain {
        currentVideoTimeStamp = timeStamp
        findSubtitleByTimeStamp(timeStamp)?.let {
            currentSubtitleId = it
            // The index is derived from the matched id so that stepping starts from there; id 7
            // above gives index 1.
            currentSubtitleIndex = subtitle.indexOfFirst { it.id == currentSubtitleId }
            return this
        }
        return this
    }
    /**
     * At index 0 nothing changes; there is no wrap-around.
     */
    fun setPreviousSubtitle() {
        if (currentSubtitleIndex > 0) {
            currentSubtitleIndex -= 1
            currentSubtitleId = subtitle[currentSubtitleIndex].id
        }
    }

    fun setNextSubtitle() {
        // At the last entry nothing changes, and an empty array is left untouched.
        if (currentSubtitleIndex < (subtitle.size - 1)) {
            currentSubtitleIndex += 1
            currentSubtitleId = subtitle[currentSubtitleIndex].id
        }
    }

    fun getCurrentSubtitle(): SubtitlesDomain? {
        // An empty array yields null; otherwise the subtitle at the stored index is returned.
        return if (subtitle.size != 0) {
            subtitle[currentSubtitleIndex]
        } else null
    }


    /**
     * Arrays are compared by content, since array equals checks identity; the title, status,
     * phrases, index and added words are not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as JungleVideoWithSubtitleDomain

        if (author != other.author) return false
        if (!subtitle.contentEquals(other.subtitle)) return false
        if (videoId != other.videoId) return false
        if (currentSubtitleId != other.currentSubtitleId) return false
        if (currentVideoTimeStamp != other.currentVideoTimeStamp) return false

        return true
    }

    /**
     * Only fields that equals also compares are hashed, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = author.hashCode()
        result = 31 * result + subtitle.contentHashCode()
        result = 31 * result + videoId.hashCode()
        result = 31 * result + currentSubtitleId.hashCode()
        return result
    }


}
