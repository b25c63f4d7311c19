/*
 * Invoking this object suspends on the repository's app registration config load and returns the
 * result unchanged.
 */
package com.quavolio.next.data.repository.remote_config

import com.quavolio.next.data.source.network.dto.config.RegistrationConfig

class RegistrationConfigLoader(private val repository: RemoteConfigRepositoryImpl) {

    suspend operator fun invoke(): RegistrationConfig {
        return repository.loadAppRegistrationConfig()
    }
}
