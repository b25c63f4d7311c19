package com.quavolio.next.domain.challenge

import com.quavolio.next.core.model.challenge.Streak
import com.quavolio.next.data.repository.challenge.StreakRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

/** The user's streak as it is loaded; collecting it starts a load from the server. */
class GetStreakFlowUseCase @Inject constructor(
    private val streakRepository: StreakRepository
) {
    operator fun invoke(): Flow<Streak> =
        streakRepository.streakFlow.onStart { streakRepository.getStreak() }
}
