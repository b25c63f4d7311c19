/*
 * Reads and changes dictionary words on the server; calls declared with ApiResult<Unit> bring back
 * only success or the error, with Success(Unit) on a 2xx that has no body.
 */
package com.quavolio.next.data.source.network.service

import com.quavolio.next.data.source.network.dto.dictionary.ChangeWordsStatusDto
import com.quavolio.next.data.source.network.dto.dictionary.DictionaryStatisticsDto
import com.quavolio.next.data.source.network.dto.dictionary.WordDto
import com.quavolio.next.data.source.network.dto.dictionary.WordPageDto
import com.quavolio.next.data.source.network.dto.dictionary.WordTranslateDto
import com.quavolio.next.data.source.network.result.ApiResult
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface DictionaryService {
    @GET("api/v1/dictionary/statistics")
    suspend fun getStatistics(): ApiResult<DictionaryStatisticsDto>

    /**
     * A null status or page is left out of the query string, while size is always sent, so (null,
     * null, 20) gives ?size=20.
     */
    @GET("api/v1/dictionary/words")
    suspend fun getWords(
        @Query("status") status: String?,
        @Query("page") page: String?,
        @Query("size") size: Int,
    ): ApiResult<WordPageDto>

    /**
     * The id list itself is the request body.
     */
    @POST("api/v1/dictionary/words/delete")
    suspend fun deleteWords(@Body ids: List<Long>): ApiResult<Unit>

    @POST("api/v1/dictionary/words-status")
    suspend fun changeWordsStatus(@Body body: List<ChangeWordsStatusDto.Word>): ApiResult<Unit>

    @GET("api/v1/dictionary/words/{word_id}")
    suspend fun getWord(@Path("word_id") wordId: Long): ApiResult<WordDto>

    @POST("api/v1/dictionary/words/{word_id}/add")
    suspend fun addWord(@Path("word_id") wordId: Long): ApiResult<Unit>

    /**
     * The word is URL-encoded into the query string.
     */
    @GET("api/v1/dictionary/translate")
    suspend fun translateWord(@Query("word") word: String): ApiResult<WordTranslateDto>

    /**
     * Each RequestBody part is named by its annotation, and a null context, context_translate or
     * image part is left out of the multipart body. The image part carries its own name and file
     * name, so its annotation has none.
     */
    @Multipart
    @POST("api/v1/dictionary/words/create")
    suspend fun createWord(
        @Part("word") word: RequestBody,
        @Part("translate") translate: RequestBody,
        @Part("context") context: RequestBody?,
        @Part("context_translate") contextTranslate: RequestBody?,
        @Part image: MultipartBody.Part?,
    ): ApiResult<Unit>
}
