package com.quavolio.android.clean.data.network.api

import com.quavolio.android.clean.data.network.request.JungleUpdateContentRequestBody
import com.quavolio.android.clean.data.network.response.UpdateContentResponse
import com.quavolio.modules.features.jungle.data.request.JungleCategoryCollectionOldRequest
import com.quavolio.modules.features.jungle.data.request.JungleCategoryCollectionRequest
import com.quavolio.modules.features.jungle.data.response.JungleCollectionResponse
import com.quavolio.modules.features.jungle.data.response.JungleSearchTitleResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface JungleApi {
    @POST("api/v1/jungle/collection")
    fun getJungleCollection(@Body request: JungleCategoryCollectionRequest): Single<JungleCollectionResponse>

    @POST("api/v1/jungle/items")
    fun getJungleItemsCategory(@Body request: JungleCategoryCollectionOldRequest): Single<JungleCollectionResponse>

    @POST("api/v1/jungle/search/titles")
    fun getJungleSearchTitle(@Body request: JungleCategoryCollectionOldRequest): Single<JungleSearchTitleResponse>

    @POST("api/v1/jungle/content/state")
    fun updateContentState(@Body body: JungleUpdateContentRequestBody): Single<UpdateContentResponse>
}
