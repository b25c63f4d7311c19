/*
 * Invoking this object suspends on the repository's onboarding training config load and passes its
 * result straight back.
 */
package com.quavolio.next.data.repository.remote_config

import com.quavolio.next.data.source.network.dto.config.OnboardingTrainingConfig

class OnboardingTrainingConfigLoader(private val repository: RemoteConfigRepositoryImpl) {

    suspend operator fun invoke(): OnboardingTrainingConfig {
        return repository.loadOnboardingTrainingConfig()
    }
}
