/*
 * Base user profile, settings, interests and word-set statistics under api/v1/user; the profile
 * has POST, PATCH and GET, while settings have only PATCH and GET.
 */
package com.quavolio.next.data.source.network.service

import com.quavolio.next.data.source.network.dto.user.UserInterestsDto
import com.quavolio.next.data.source.network.dto.user.UserProfileDto
import com.quavolio.next.data.source.network.dto.user.UserProfileRequestDto
import com.quavolio.next.data.source.network.dto.user.UserSettingsDto
import com.quavolio.next.data.source.network.dto.user.UserSettingsRequestDto
import com.quavolio.next.data.source.network.dto.user.WordSetStatisticDto
import com.quavolio.next.data.source.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT

interface UserService {
    /**
     * Create and update send the same UserProfileRequestDto; only the verb differs.
     */
    @POST("api/v1/user/profile")
    suspend fun createProfile(@Body body: UserProfileRequestDto): ApiResult<UserProfileDto>

    @PATCH("api/v1/user/profile")
    suspend fun updateProfile(@Body body: UserProfileRequestDto): ApiResult<UserProfileDto>

    @GET("api/v1/user/profile")
    suspend fun getProfile(): ApiResult<UserProfileDto>

    /**
     * Request and response types differ: UserSettingsRequestDto goes out and UserSettingsDto comes
     * back.
     */
    @PATCH("api/v1/user/settings")
    suspend fun updateSettings(@Body body: UserSettingsRequestDto): ApiResult<UserSettingsDto>

    @GET("api/v1/user/settings")
    suspend fun getSettings(): ApiResult<UserSettingsDto>

    /**
     * PUT sends the whole UserInterestsDto and reads the same type back.
     */
    @PUT("api/v1/user/interests")
    suspend fun setUserInterests(@Body body: UserInterestsDto): ApiResult<UserInterestsDto>

    @GET("api/v1/user/interests")
    suspend fun getUserInterests(): ApiResult<UserInterestsDto>

    /**
     * Statistics arrive as a plain list of WordSetStatisticDto.
     */
    @GET("api/v1/user/sets/statistics")
    suspend fun getUserSetsStatistics(): ApiResult<List<WordSetStatisticDto>>
}
