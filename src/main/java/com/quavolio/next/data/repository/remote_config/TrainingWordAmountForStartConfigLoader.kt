/*
 * Invoking this object suspends on the repository's loadTrainingWordAmountForStartConfigConfig
 * call and returns its result unchanged, adding no caching.
 */
package com.quavolio.next.data.repository.remote_config

import com.quavolio.next.data.source.network.dto.config.TrainingWordAmountForStartConfig

class TrainingWordAmountForStartConfigLoader(private val repository: RemoteConfigRepositoryImpl) {

    suspend operator fun invoke(): TrainingWordAmountForStartConfig {
        return repository.loadTrainingWordAmountForStartConfigConfig()
    }
}
