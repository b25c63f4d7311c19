/*
 * Retrofit endpoints of the Jungle material library: collections, categories and search, content
 * state and learning status, parsed content in common, video and text forms, and content metadata.
 * Every call is a POST with a JSON body, reads included, and each returns a Single that gives one
 * answer or an error.
 */
package com.quavolio.android.clean.data.network.api

import com.quavolio.android.clean.data.network.request.JungleUpdateContentRequestBody
import com.quavolio.android.clean.data.network.response.UpdateContentResponse
import com.quavolio.modules.features.jungle.data.request.JungleCategoryCollectionOldRequest
import com.quavolio.modules.features.jungle.data.request.JungleCategoryCollectionRequest
import com.quavolio.modules.features.jungle.data.request.GetJungleParseContentMaterial
import com.quavolio.modules.features.jungle.data.request.JungleContentUpdateLearningRequest
import com.quavolio.modules.features.jungle.data.response.GetParsedVideoContentResponse
import com.quavolio.modules.features.jungle.data.response.JungleCategoryTypeResponse
import com.quavolio.modules.features.jungle.data.response.JungleCollectionsResponse
import com.quavolio.modules.features.jungle.data.response.JungleCommonMaterialItemResponse
import com.quavolio.modules.features.jungle.data.response.JungleContentCategoryResponse
import com.quavolio.modules.features.jungle.data.response.JungleUpdateLearningStatusResponse
import com.quavolio.modules.features.jungle_text.data.request.GetParsedTextContentRequest
import com.quavolio.modules.features.jungle_text.data.request.UpdateContentEntity
import com.quavolio.modules.features.jungle_text.data.response.GetParsedTextContentResponse
import com.quavolio.modules.features.jungle_text.data.response.UpdateContentMetaDataResponse
import com.quavolio.modules.features.jungle.data.response.JungleCollectionResponse
import com.quavolio.modules.features.jungle.data.response.JungleSearchTitleResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface JungleApi {
    /**
     * Takes the new request type; getJungleItemsCategory returns the same response type but takes
     * the old one.
     */
    @POST("api/v1/jungle/collection")
    fun getJungleCollection(@Body request: JungleCategoryCollectionRequest): Single<JungleCollectionResponse>

    @POST("api/v1/jungle/items")
    fun getJungleItemsCategory(@Body request: JungleCategoryCollectionOldRequest): Single<JungleCollectionResponse>

    /**
     * Uses the same old request type as getJungleItemsCategory, on the search titles path.
     */
    @POST("api/v1/jungle/search/titles")
    fun getJungleSearchTitle(@Body request: JungleCategoryCollectionOldRequest): Single<JungleSearchTitleResponse>

    /**
     * Reports a page of a content item as viewed, or as learned when the body's learningStatus is
     * set.
     */
    @POST("api/v1/jungle/content/state")
    fun updateContentState(@Body body: JungleUpdateContentRequestBody): Single<UpdateContentResponse>

    /**
     * The three category calls (user category, category, category type) share one request type and
     * differ only in path and response.
     */
    @POST("api/v1/jungle/user/category")
    fun getJungleUserCategory(@Body request: JungleCategoryCollectionRequest): Single<JungleContentCategoryResponse>

    @POST("api/v1/jungle/category")
    fun getJungleCategory(@Body request: JungleCategoryCollectionRequest): Single<JungleCollectionsResponse>

    @POST("api/v1/jungle/category/type")
    fun getJungleCategoryType(@Body request: JungleCategoryCollectionRequest): Single<JungleCategoryTypeResponse>

    /**
     * Separate from updateContentState, which can also send a learned status; this call takes its
     * own request type.
     */
    @POST("api/v1/jungle/content/learning-status")
    fun changeLearningStatus(@Body request: JungleContentUpdateLearningRequest): Single<JungleUpdateLearningStatusResponse>

    /**
     * The common and video parsed-content calls take the same request; the text variant takes its
     * own.
     */
    @POST("api/v1/jungle/content/parsed")
    fun getParsedCommonContent(@Body request: GetJungleParseContentMaterial): Single<JungleCommonMaterialItemResponse>

    @POST("api/v1/jungle/content/parsed/video")
    fun getParsedVideoContent(@Body request: GetJungleParseContentMaterial): Single<GetParsedVideoContentResponse>

    @POST("api/v1/jungle/content/parsed/text")
    fun getParsedTextContent(@Body getParsedTextContentRequest: GetParsedTextContentRequest): Single<GetParsedTextContentResponse>

    @POST("api/v1/jungle/content/meta")
    fun updateContentMetaDataUserVote(@Body request: UpdateContentEntity): Single<UpdateContentMetaDataResponse>
}
