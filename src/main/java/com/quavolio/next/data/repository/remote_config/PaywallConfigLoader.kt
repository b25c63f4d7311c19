/*
 * Invoking this object suspends on the repository's loadPaywallAndBannerConfig call and returns
 * the PaywallConfig it yields, unchanged.
 */
package com.quavolio.next.data.repository.remote_config

import com.quavolio.next.data.source.network.dto.config.PaywallConfig

class PaywallConfigLoader(private val repository: RemoteConfigRepositoryImpl) {

    suspend operator fun invoke(): PaywallConfig {
        return repository.loadPaywallAndBannerConfig()
    }
}
