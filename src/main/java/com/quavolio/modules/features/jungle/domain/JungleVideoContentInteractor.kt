/*
 * Loads a video with subtitles for a content id, keeps one cached copy of it, and keeps the
 * studied-material record and learned status in step with that copy. The network load fetches the
 * content, marks its id as selected, and maps it to a YouTube or TED domain model. It can then
 * restore the subtitle position from the last stored timestamp, writes a studied-material record,
 * and caches the result. The cache and update methods and setVideoLearnedIfUnlearned work on that
 * cached model and selected id, so they depend on a network load having filled them first.
 */
package com.quavolio.modules.features.jungle.domain

import com.quavolio.modules.core.database.JungleStudiedMaterialTable
import com.quavolio.modules.features.jungle.data.repository.IJungleContentLearningResultRepository
import com.quavolio.modules.features.jungle.data.repository.IJungleVideoWithSubtitleRepository
import com.quavolio.modules.features.jungle.data.response.GetParsedVideoContentResponse
import com.quavolio.modules.features.jungle.data.response.JungleVideoType
import com.quavolio.modules.features.jungle.data.response.getVideoTypeByNetworkIdOrTedType
import com.quavolio.modules.features.jungle.domain.dto.JungleVideoWithSubtitleDomain
import com.quavolio.modules.features.jungle.domain.dto.mapAsTedVideoContent
import com.quavolio.modules.features.jungle.domain.dto.mapAsYouTubeVideoContent
import com.quavolio.modules.features.jungle.presentation.dto.LearningMaterialStatus
import com.quavolio.modules.features.jungle_text.data.datasource.IJungleStudiedMaterialRepository
import com.quavolio.android.utils.NetworkUtils

import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class JungleVideoContentInteractor(
    private var jungleRepository: IJungleVideoWithSubtitleRepository,
    private val jungleResultRepository: IJungleContentLearningResultRepository,
    private val jungleStudiedMaterialRepository: IJungleStudiedMaterialRepository
) : IJungleVideoContentInteractor {

    override fun getVideoWithSubtitleFromNetwork(
        contentId: Long,
        isOpenLastViewedTime: Boolean
    ): Single<JungleVideoWithSubtitleDomain> =
        getVideoContentFromNetwork(contentId, isOpenLastViewedTime)

    /**
     * Calling toSingle() with no default turns an empty cache into a NoSuchElementException error.
     */
    override fun getCacheVideoWithSubtitle(): Single<JungleVideoWithSubtitleDomain> =
        jungleRepository.getCacheVideoWithSubtitleContent().toSingle()

    /**
     * The model is saved to the cache, then its current timestamp is written to the record of the
     * selected content id. Any failure after the save, including a missing content id, is
     * swallowed, and the saved model is still emitted. Errors from the save itself still fail the
     * Single.
     */
    override fun updateCacheVideoWithSubtitle(
        jungleModel: JungleVideoWithSubtitleDomain
    ): Single<JungleVideoWithSubtitleDomain> =
        jungleRepository.saveCacheVideoWithSubtitleContent(jungleModel)
            .flatMap { jungleVideoWithSubtitleDomain ->
                jungleRepository.getVideoContentId()
                    .switchIfEmpty(Single.error(Exception("ContentId not found")))
                    .flatMap { contentId ->
                        jungleStudiedMaterialRepository.updateCurrentVideoTimeStamp(
                            contentId,
                            jungleVideoWithSubtitleDomain.currentVideoTimeStamp
                        ).andThen(Single.just(jungleVideoWithSubtitleDomain))
                    }
                    .onErrorResumeNext(Single.just(jungleVideoWithSubtitleDomain))
            }

    /**
     * Emits true when the cached video was not yet learned and the learned mark was either saved
     * now or deferred. Emits false when the video is already learned or the cache is empty,
     * through toSingle(false).
     */
    override fun setVideoLearnedIfUnlearned(): Single<Boolean> =
        jungleRepository.getCacheVideoWithSubtitleContent()
            .flatMap { jungleModel ->
                if (jungleModel.learningStatus != LearningMaterialStatus.LEARNED)
                    // The repository returns the learning result for the selected video, and that
                    // result is then saved as the content's learning result.
                    jungleRepository.setLearnedSelectedVideo()
                        .flatMapCompletable { jungleResult ->
                            jungleResultRepository.saveContentLearningResult(jungleResult)
                        }
                        // Without network, the learned mark is deferred instead of failing
                        .onErrorResumeNext {
                            // Any error that is not a network error is rethrown, so the returned
                            // Single fails with it.
                            if (!NetworkUtils.isNetworkError(it)) throw it
                            jungleRepository.setLearnedSelectedVideoLater()
                        }
                        .toSingle { true }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .toMaybe()
                else
                    Maybe.just(false)
            }
            .toSingle(false)

    private fun getVideoContentFromNetwork(
        contentId: Long,
        isOpenLastViewedTime: Boolean
    ): Single<JungleVideoWithSubtitleDomain> =
        jungleRepository.getJungleMaterialContent(contentId)
            .flatMap { response ->
                jungleRepository.selectVideoContentId(contentId)
                    .toSingle { response }
            }
            .map { response ->
                getVideoWithSubtitle(
                    response.data.videoInfo.videoType.orEmpty().getVideoTypeByNetworkIdOrTedType(),
                    response
                )
            }
            .flatMap { jungleVideoWithSubtitleDomain ->
                jungleStudiedMaterialRepository.getLastMaterialByContentId(contentId)
                    .map {
                        // With isOpenLastViewedTime set, the stored timestamp moves the subtitle
                        // position. Otherwise the stored record is read but ignored.
                        if (isOpenLastViewedTime) {
                            jungleVideoWithSubtitleDomain.setSubtitleByTimeStamp(it.currentVideoTimeStamp)
                        }
                        jungleVideoWithSubtitleDomain
                    }
                    .switchIfEmpty(Single.just(jungleVideoWithSubtitleDomain))
            }
            .flatMap { jungleVideoWithSubtitleDomain ->
                jungleStudiedMaterialRepository.saveJungleStudiedMaterial(
                    contentId,
                    JungleStudiedMaterialTable.MaterialType.VIDEO.value,
                    jungleVideoWithSubtitleDomain.currentVideoTimeStamp
                ).andThen(Single.just(jungleVideoWithSubtitleDomain))
            }
            .flatMap { jungleVideoWithSubtitleDomain ->
                jungleRepository.saveCacheVideoWithSubtitleContent(jungleVideoWithSubtitleDomain)
            }

    private fun getVideoWithSubtitle(
        jungleVideoContentType: JungleVideoType,
        response: GetParsedVideoContentResponse
    ): JungleVideoWithSubtitleDomain =
        if (jungleVideoContentType == JungleVideoType.JUNGLE_VIDEO_NETWORK_YOUTUBE_TYPE)
            response.mapAsYouTubeVideoContent()
        else
            response.mapAsTedVideoContent()

}
