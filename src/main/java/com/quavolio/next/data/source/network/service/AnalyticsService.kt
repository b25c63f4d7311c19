/*
 * Posts one analytics event; the map is sent as the request body.
 */
package com.quavolio.next.data.source.network.service

import com.quavolio.next.data.source.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsService {
    /**
     * JvmSuppressWildcards keeps the value type a plain Any, because Retrofit rejects wildcard
     * parameter types.
     */
    @POST("api/v1/analytics/events")
    suspend fun sendEvent(@Body body: Map<String, @JvmSuppressWildcards Any>): ApiResult<Unit>
}
