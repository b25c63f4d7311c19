/*
 * Fetches the streak resource as StreakDto; failures come back inside ApiResult instead of being
 * thrown.
 */
package com.quavolio.next.data.source.network.service

import com.quavolio.next.data.source.network.dto.challenge.StreakDto
import com.quavolio.next.data.source.network.result.ApiResult
import retrofit2.http.GET

interface ChallengeService {
    @GET("api/v1/challenge/streak")
    suspend fun getStreak(): ApiResult<StreakDto>
}
