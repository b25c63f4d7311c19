package com.quavolio.next.domain.interests

import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import javax.inject.Inject

/** Minimum number of interest selections, taken from remote config. */
class GetInterestsMinAmountUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
) {
    /**
     * Amount is passed through as-is, with no default, clamp or lower bound.
     */
    suspend operator fun invoke(): Int = remoteConfigRepository.getInterestsMinAmountConfig().amount
}
