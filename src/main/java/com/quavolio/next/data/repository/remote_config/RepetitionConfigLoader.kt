/*
 * Invoking this object suspends on the repository's repetition training config load and returns
 * that result unchanged.
 */
package com.quavolio.next.data.repository.remote_config

import com.quavolio.next.data.source.network.dto.config.RepetitionConfig

class RepetitionConfigLoader(private val repository: RemoteConfigRepositoryImpl) {

    suspend operator fun invoke(): RepetitionConfig {
        return repository.loadRepetitionTrainingConfig()
    }

}
