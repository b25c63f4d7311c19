/*
 * Declares the playback side of the video screen as RxJava calls: seven return a Single of the
 * video-with-subtitle model after moving or saving the timeline, the two selections report a
 * Boolean, and one subject pushes model updates.
 */
package com.quavolio.modules.features.jungle_video.domain

import com.quavolio.modules.features.jungle.domain.dto.JungleVideoWithSubtitleDomain
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

/**
 * Subtitle playback and word/phrase selection of the video screen.
 */
interface IJungleVideoPlaybackInteractor {
    /**
     * A PublishSubject delivers only what is emitted after subscribing, so a subscriber must
     * attach before the updates it needs.
     */
    fun getSubjectJungleModelUpdate(): PublishSubject<JungleVideoWithSubtitleDomain>
    fun getSubtitleByTimeLine(timeStamp: Long): Single<JungleVideoWithSubtitleDomain>
    fun updateBackliteSubtitle(): Single<JungleVideoWithSubtitleDomain>
    fun saveCurrentTimeLine(timeLine: Long): Single<JungleVideoWithSubtitleDomain>
    fun getJungleSubtitleContent(): Single<JungleVideoWithSubtitleDomain>
    fun checkAndGetNextSubtitle(currentPlayerTiming: Long): Single<JungleVideoWithSubtitleDomain>
    fun selectPhrase(isTitle: Boolean, sentenceId: Long, phraseId: Long, firstWordPositionInSentence: Int): Single<Boolean>
    fun selectWord(isTitle: Boolean, sentenceId: Long, wordId: Long, wordPositionInSentence: Int): Single<Boolean>
    fun getPreviousSubtitle(): Single<JungleVideoWithSubtitleDomain>
    fun getNextSubtitle(): Single<JungleVideoWithSubtitleDomain>
}

