/*
 * Product and subscription checks keyed by an app id in the path, plus a trial check that takes no
 * parameters.
 */
package com.quavolio.next.data.source.network.service

import com.quavolio.next.data.source.network.dto.city.profile.NextProfileCanUseTrialDto
import com.quavolio.next.data.source.network.dto.city.profile.ValidProductResponseDto
import com.quavolio.next.data.source.network.result.ApiResult
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserProductService {
    /**
     * appId is URL-encoded into the path.
     */
    @GET("api/v1/user-products/{app_id}/valid")
    suspend fun getValidProduct(@Path("app_id") appId: String): ApiResult<ValidProductResponseDto>

    /**
     * POST with no body, and the reply body is converted to a String.
     */
    @POST("api/v1/user-products/{app_id}/cancel")
    suspend fun cancelSubscription(@Path("app_id") appId: String): ApiResult<String>

    @GET("api/v1/user-products/can-use-trial")
    suspend fun canUseTrial(): ApiResult<NextProfileCanUseTrialDto>
}
