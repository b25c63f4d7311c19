package com.quavolio.next.data.source.network.service

import com.quavolio.next.data.source.network.dto.dictionary.ChangeWordsStatusDto
import com.quavolio.next.data.source.network.dto.dictionary.DictionaryStatisticsDto
import com.quavolio.next.data.source.network.dto.dictionary.WordPageDto
import com.quavolio.next.data.source.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface DictionaryService {
    @GET("api/v1/dictionary/statistics")
    suspend fun getStatistics(): ApiResult<DictionaryStatisticsDto>

    @GET("api/v1/dictionary/words")
    suspend fun getWords(
        @Query("status") status: String?,
        @Query("page") page: String?,
        @Query("size") size: Int,
    ): ApiResult<WordPageDto>

    @POST("api/v1/dictionary/words/delete")
    suspend fun deleteWords(@Body ids: List<Long>): ApiResult<Unit>

    @POST("api/v1/dictionary/words-status")
    suspend fun changeWordsStatus(@Body body: List<ChangeWordsStatusDto.Word>): ApiResult<Unit>
}
