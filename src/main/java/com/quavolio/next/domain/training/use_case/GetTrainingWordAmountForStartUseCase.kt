package com.quavolio.next.domain.training.use_case

import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import javax.inject.Inject

/** How many words the user picks before a word training starts, from the remote config. */
class GetTrainingWordAmountForStartUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository
) {
    suspend operator fun invoke(): Int = remoteConfigRepository.getTrainingWordAmountForStartConfig().amount
}
