/*
 * Loads parsed video content from JungleApi and keeps the selected content id, the video with its
 * subtitle state and its learning status in the memory-with-disk cache under fixed keys. Both
 * learned calls first read the selected id and fail with RuntimeException when
 * selectVideoContentId was never called. setLearnedSelectedVideo sends the update at once and
 * returns the server's result, while setLearnedSelectedVideoLater hands the same request to
 * scheduleManager. Both then mark the cached video LEARNED, which does nothing when no video is
 * cached.
 */
package com.quavolio.modules.features.jungle.data.repository

import com.google.gson.reflect.TypeToken
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.IScheduleManager
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.data.network.api.JungleApi
import com.quavolio.android.clean.data.network.request.JungleUpdateContentRequestBody
import com.quavolio.android.clean.models.jungleMetaDataLearningStatus
import com.quavolio.modules.features.jungle.data.request.ContentSource
import com.quavolio.modules.features.jungle.data.request.GetJungleParseContentMaterial
import com.quavolio.modules.features.jungle.data.response.GetParsedVideoContentResponse
import com.quavolio.modules.features.jungle.domain.dto.JungleContentLearningResultDomain
import com.quavolio.modules.features.jungle.domain.dto.JungleVideoWithSubtitleDomain
import com.quavolio.modules.features.jungle.domain.dto.ReadPageResult
import com.quavolio.modules.features.jungle.presentation.dto.LearningMaterialStatus
import com.quavolio.modules.features.jungle.presentation.dto.getLearningStatusById
import com.quavolio.modules.features.jungle_text.data.mappers.mapUpdateContentResponseToReadPageResultDomain
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * A video counts as one page: marking it learned sends page 1 as LEARNED.
 */
class JungleVideoWithSubtitleRepository(
    private val cacheSource: IMemoryWithDiskCacheSource,
    private val jungleApi: JungleApi,
    private val scheduleManager: IScheduleManager,
) : IJungleVideoWithSubtitleRepository {

    /**
     * A missing learningStatus is looked up as 0. The response is emitted only after the status is
     * stored, and a failed put fails the whole Single despite the network success.
     */
    override fun getJungleMaterialContent(contentId: Long): Single<GetParsedVideoContentResponse> =
        jungleApi.getParsedVideoContent(
            request = GetJungleParseContentMaterial(contentId, ContentSource.JUNGLE.contentType)
        ).flatMap { response ->
            // The video's status, as the reader keeps its text's: a word added asks a change only while it is new.
            cacheSource.put(KEY_LEARNING_STATUS, getLearningStatusById(response.data.learningStatus ?: 0), jungleMetaDataLearningStatus)
                .toSingle { response }
        }

    override fun selectVideoContentId(contentId: Long): Completable =
        cacheSource.putLong(KEY_CONTENT_ID, contentId)

    override fun getVideoContentId(): Maybe<Long> = cacheSource.getLong(KEY_CONTENT_ID)

    override fun getCacheVideoWithSubtitleContent(): Maybe<JungleVideoWithSubtitleDomain> =
        cacheSource.get(KEY_VIDEO, videoTypeToken)

    /**
     * The put must complete before the same object is emitted back.
     */
    override fun saveCacheVideoWithSubtitleContent(content: JungleVideoWithSubtitleDomain): Single<JungleVideoWithSubtitleDomain> =
        cacheSource.put(KEY_VIDEO, content, videoTypeToken).andThen(Single.just(content))

    /**
     * The cached video is marked LEARNED once the server accepted the update.
     */
    override fun setLearnedSelectedVideo(): Single<JungleContentLearningResultDomain> =
        getVideoContentId()
            .switchIfEmpty(Single.error(RuntimeException("Content id not selected")))
            .flatMap { contentId -> jungleApi.updateContentState(learnedRequest(contentId)) }
            // A response from the server always maps to LearnAndSynced.
            .map { response -> (response.mapUpdateContentResponseToReadPageResultDomain() as ReadPageResult.LearnAndSynced).result }
            .flatMap { result -> markCachedVideoLearned().andThen(Single.just(result)) }

    /**
     * A missing id fails before anything is enqueued. The cache is marked only after the enqueue
     * completes, and this call returns no learning result.
     */
    override fun setLearnedSelectedVideoLater(): Completable =
        getVideoContentId()
            .switchIfEmpty(Single.error(RuntimeException("Content id not selected")))
            .flatMapCompletable { contentId -> scheduleManager.enqueueUpdateJungleContentJob(learnedRequest(contentId)) }
            .andThen(markCachedVideoLearned())

    /**
     * An empty Maybe means no cached video, and flatMapCompletable then completes without writing.
     */
    private fun markCachedVideoLearned(): Completable =
        getCacheVideoWithSubtitleContent()
            .flatMapCompletable { video ->
                video.learningStatus = LearningMaterialStatus.LEARNED
                // The status is set on the object read from the cache and written back under the
                // same key, so later reads of KEY_VIDEO see LEARNED.
                cacheSource.put(KEY_VIDEO, video, videoTypeToken)
            }

    private fun learnedRequest(contentId: Long): JungleUpdateContentRequestBody {
        // The token and user id are read from the LoginManager singleton each time a request is
        // built.
        val loginModel = LoginManager.getInstance().loginModel
        return JungleUpdateContentRequestBody(
            loginModel.userToken,
            loginModel.userId,
            contentId,
            VIDEO_PAGE_ID,
            JungleUpdateContentRequestBody.LearningStatus.LEARNED
        )
    }

    private companion object {
        const val KEY_CONTENT_ID = "jungle_video_current_content_id"
        const val KEY_VIDEO = "jungle_video_with_subtitle_key"
        const val KEY_LEARNING_STATUS = "jungle_current_content_learning_status"
        const val VIDEO_PAGE_ID = 1
        /**
         * Captures the generic type for the cache; all reads and writes of KEY_VIDEO use it.
         */
        val videoTypeToken = object : TypeToken<JungleVideoWithSubtitleDomain>() {}.type
    }
}
