/*
 * Supplies the video screen's model from the network by content id or from a cache, replaces the
 * cached model, and returns a Boolean from the learned-status call.
 */
package com.quavolio.modules.features.jungle.domain

import com.quavolio.modules.features.jungle.domain.dto.JungleVideoWithSubtitleDomain
import io.reactivex.Single

/**
 * The video material with subtitles of the jungle video screen.
 */
interface IJungleVideoContentInteractor {
    fun getVideoWithSubtitleFromNetwork(contentId: Long, isOpenLastViewedTime: Boolean): Single<JungleVideoWithSubtitleDomain>
    fun getCacheVideoWithSubtitle(): Single<JungleVideoWithSubtitleDomain>
    fun updateCacheVideoWithSubtitle(jungleModel: JungleVideoWithSubtitleDomain): Single<JungleVideoWithSubtitleDomain>
    fun setVideoLearnedIfUnlearned(): Single<Boolean>
}

