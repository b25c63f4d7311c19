/*
 * Loads the streak from the challenge service on the IO dispatcher, turns a successful response
 * into a Streak and stores it in a state flow that streakFlow exposes. Failures become Result
 * errors and leave the stored streak as it was.
 */
package com.quavolio.next.data.repository.challenge

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.challenge.Streak
import com.quavolio.next.data.repository.dictionary.mapper.asResultError
import com.quavolio.next.data.source.network.result.ApiResult
import com.quavolio.next.data.source.network.service.ChallengeService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

class StreakRepositoryImpl(
    private val service: ChallengeService,
) : StreakRepository {

    /**
     * Starts as null, so streakFlow emits nothing until the first successful load; each later load
     * replaces the value, and collectors get the latest one.
     */
    private val lastStreak = MutableStateFlow<Streak?>(null)

    override val streakFlow: Flow<Streak> = lastStreak.filterNotNull()

    override suspend fun getStreak(): Result<Streak> = withContext(Dispatchers.IO) {
        when (val result = service.getStreak()) {
            is ApiResult.Success -> with(result.value) {
                // Stored before it is returned, so a collector of streakFlow sees the same streak
                // the caller gets.
                Streak(count, streakDays, isSessionSaveEnable, wasStudying)
                    .also { lastStreak.value = it }
                    .let { Result.Success(it) }
            }
            else -> result.asResultError()
        }
    }
}
