/*
 * Downloads the file at whatever URL is passed with each call.
 */
package com.quavolio.next.data.source.network.service

import com.quavolio.next.data.source.network.result.ApiResult
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileService {
    /**
     * Streaming leaves the body unread, so whoever receives Success must close the ResponseBody.
     */
    @Streaming
    @GET
    suspend fun download(@Url url: String): ApiResult<ResponseBody>
}
