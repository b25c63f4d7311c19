/*
 * Downloads a file from an absolute address; @Streaming hands the body over unbuffered.
 */
package com.quavolio.android.clean.data.network.api

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface FileRepositoryApi {
    @Streaming
    @GET
    fun loadFile(@Url url: String): Single<ResponseBody>
}
