/*
 * Declares the video material operations: loading parsed content by id, keeping the selected
 * content id and the video in the cache, and marking the selected video learned either now or
 * later.
 */
package com.quavolio.modules.features.jungle.data.repository

import com.quavolio.modules.features.jungle.data.response.GetParsedVideoContentResponse
import com.quavolio.modules.features.jungle.domain.dto.JungleContentLearningResultDomain
import com.quavolio.modules.features.jungle.domain.dto.JungleVideoWithSubtitleDomain
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * The video material being watched: loaded from the server, kept in the cache with its subtitle
 * position, and marked learned.
 */
interface IJungleVideoWithSubtitleRepository {
    fun getJungleMaterialContent(contentId: Long): Single<GetParsedVideoContentResponse>
    fun selectVideoContentId(contentId: Long): Completable
    fun getVideoContentId(): Maybe<Long>
    fun getCacheVideoWithSubtitleContent(): Maybe<JungleVideoWithSubtitleDomain>
    fun saveCacheVideoWithSubtitleContent(content: JungleVideoWithSubtitleDomain): Single<JungleVideoWithSubtitleDomain>
    /**
     * The immediate variant returns the learning result; the later one only signals completion.
     */
    fun setLearnedSelectedVideo(): Single<JungleContentLearningResultDomain>
    fun setLearnedSelectedVideoLater(): Completable
}
