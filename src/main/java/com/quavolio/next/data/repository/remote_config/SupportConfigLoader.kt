/*
 * Invoking this object suspends on the repository's support config load and returns the result
 * unchanged.
 */
package com.quavolio.next.data.repository.remote_config

import com.quavolio.next.data.source.network.dto.config.SupportConfig

class SupportConfigLoader(private val repository: RemoteConfigRepositoryImpl) {

    suspend operator fun invoke(): SupportConfig {
        return repository.loadSupportConfig()
    }
}
