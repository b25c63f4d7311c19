/*
 * Fetches the stories and reports one as viewed; the viewed call reads back a
 * ViewedStoryResponseDto rather than Unit.
 */
package com.quavolio.next.data.source.network.service

import com.quavolio.next.data.source.network.dto.stories.StoriesDto
import com.quavolio.next.data.source.network.dto.stories.ViewedStoryRequestDto
import com.quavolio.next.data.source.network.dto.stories.ViewedStoryResponseDto
import com.quavolio.next.data.source.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface StoriesService {
    @GET("api/v1/stories")
    suspend fun getStories(): ApiResult<StoriesDto>

    /**
     * The request DTO is sent as the request body.
     */
    @POST("api/v1/stories/viewed")
    suspend fun setStoryViewed(@Body body: ViewedStoryRequestDto): ApiResult<ViewedStoryResponseDto>
}
