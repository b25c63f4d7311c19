package com.quavolio.next.data.repository.challenge

import com.quavolio.next.data.source.network.service.ChallengeService

class StreakRepositoryImpl(
    private val service: ChallengeService,
) : StreakRepository
