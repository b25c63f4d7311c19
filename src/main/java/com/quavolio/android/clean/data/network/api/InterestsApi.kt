/*
 * Interest endpoints: the groups to choose from, the user's current interests, and saving a new
 * choice.
 */
package com.quavolio.android.clean.data.network.api

import com.quavolio.android.clean.data.network.request.BaseRequestWithDataBody
import com.quavolio.android.clean.data.network.request.SetInterestsRequestBody
import com.quavolio.android.clean.data.network.response.BaseResponse
import com.quavolio.android.clean.data.network.response.InterestsInfoResponse
import com.quavolio.android.clean.models.InterestGroupModel
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface InterestsApi {
    @GET("api/v1/interests/groups")
    fun getGroupInterests(): Single<List<InterestGroupModel>>

    @GET("api/v1/interests")
    fun getInterests(): Single<InterestsInfoResponse>

    /**
     * The picked interests go as their ids under "data", e.g. picking interests 3 and 7 sends
     * {"data":{"interests":[3,7]}}.
     */
    @POST("api/v1/interests")
    fun setInterests(@Body body: BaseRequestWithDataBody<SetInterestsRequestBody>): Single<BaseResponse>
}
