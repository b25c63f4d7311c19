/*
 * Profile, settings and promo banner calls; profile and settings each use one path for GET, POST
 * and PATCH, and every verb on that path reads back the same response DTO.
 */
package com.quavolio.next.data.source.network.service

import com.quavolio.next.data.source.network.dto.city.profile.NextProfileCanUpdateEmailResponseDto
import com.quavolio.next.data.source.network.dto.city.profile.NextProfileRequestDto
import com.quavolio.next.data.source.network.dto.city.profile.NextProfileResponseDto
import com.quavolio.next.data.source.network.dto.city.settings.NextSettingsRequestDto
import com.quavolio.next.data.source.network.dto.city.settings.NextSettingsResponseDto
import com.quavolio.next.data.source.network.dto.promo_banner.PromoBannersResponseDto
import com.quavolio.next.data.source.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST

interface UserNextService {
    @GET("api/v1/next/profile")
    suspend fun getProfile(): ApiResult<NextProfileResponseDto>

    @POST("api/v1/next/profile")
    suspend fun createProfile(@Body body: NextProfileRequestDto): ApiResult<NextProfileResponseDto>

    /**
     * Same DTO as createProfile; only the PATCH verb tells the two apart on this path.
     */
    @PATCH("api/v1/next/profile")
    suspend fun updateProfile(@Body body: NextProfileRequestDto): ApiResult<NextProfileResponseDto>

    /**
     * The email change has its own path but reuses NextProfileRequestDto as its body.
     */
    @PATCH("api/v1/next/profile/email")
    suspend fun updateProfileEmail(@Body body: NextProfileRequestDto): ApiResult<NextProfileResponseDto>

    /**
     * A separate GET with no input that reads NextProfileCanUpdateEmailResponseDto.
     */
    @GET("api/v1/next/profile/can-update-email")
    suspend fun getProfileCanUpdateEmail(): ApiResult<NextProfileCanUpdateEmailResponseDto>

    @GET("api/v1/next/settings")
    suspend fun getSettings(): ApiResult<NextSettingsResponseDto>

    @POST("api/v1/next/settings")
    suspend fun createSettings(@Body body: NextSettingsRequestDto): ApiResult<NextSettingsResponseDto>

    /**
     * Settings mirror the profile: PATCH here, POST in createSettings, with the same request DTO.
     */
    @PATCH("api/v1/next/settings")
    suspend fun updateSettings(@Body body: NextSettingsRequestDto): ApiResult<NextSettingsResponseDto>

    /**
     * All banners come back together in one PromoBannersResponseDto.
     */
    @GET("api/v1/next/promo-banners")
    suspend fun getPromoBanners(): ApiResult<PromoBannersResponseDto>
}
