package com.quavolio.next.data.repository.challenge

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.challenge.Streak
import kotlinx.coroutines.flow.Flow

/** The user's streak of training days. */
interface StreakRepository {
    /** Loads the streak from the server; a loaded streak is also emitted by [streakFlow]. */
    suspend fun getStreak(): Result<Streak>

    /** The streak last loaded, and each one loaded later. */
    val streakFlow: Flow<Streak>
}
