/*
 * One-shot streak load that hands back the repository's result as it is; GetStreakFlowUseCase runs
 * the same getStreak when its flow starts.
 */
package com.quavolio.next.domain.challenge

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.challenge.Streak
import com.quavolio.next.data.repository.challenge.StreakRepository
import javax.inject.Inject

/** Loads the user's streak from the server. */
class GetStreakUseCase @Inject constructor(
    private val streakRepository: StreakRepository
) {
    /**
     * Result here is com.quavolio.next.common.domain.Result, not kotlin.Result.
     */
    suspend operator fun invoke(): Result<Streak> = streakRepository.getStreak()
}
