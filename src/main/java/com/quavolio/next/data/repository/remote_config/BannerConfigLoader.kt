/*
 * Invoking this object suspends on the repository's banner config load and returns that result
 * unchanged.
 */
package com.quavolio.next.data.repository.remote_config

import com.quavolio.next.data.source.network.dto.config.BannerConfig

class BannerConfigLoader(private val repository: RemoteConfigRepositoryImpl) {

    suspend operator fun invoke(): BannerConfig {
        return repository.loadBannerConfig()
    }

}
