package com.quavolio.next.domain.paywall

import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import com.quavolio.next.data.source.network.dto.config.PaywallConfig
import javax.inject.Inject

/** The kind of paywall the remote config asks for; null when it names none. */
class GetPaywallTypeUseCase @Inject constructor(
    private val repository: RemoteConfigRepository
) {
    suspend operator fun invoke(): PaywallConfig.PaywallType? = repository.getPaywallAndBannerConfig().paywallType
}
