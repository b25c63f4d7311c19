package com.quavolio.next.domain.paywall

import com.quavolio.next.core.model.paywall.PaywallModel
import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import javax.inject.Inject
import kotlinx.datetime.Clock

/**
 * A new timed (discount) paywall from the remote config: it starts now and runs out after the
 * config's time; timestamps are epoch seconds, as the city screen counts them.
 */
class GetTimerPaywallUseCase @Inject constructor(
    private val repository: RemoteConfigRepository
) {
    suspend operator fun invoke(): PaywallModel {
        val config = repository.getTimerPaywallConfig()
        val now = Clock.System.now().epochSeconds
        return PaywallModel(
            id = config.paywallVariantId ?: config.paywallTypeId ?: "$now",
            name = config.paywallTypeName ?: config.paywallVariantName.orEmpty(),
            expireTimestamp = now + (config.time ?: 0),
            initTimestamp = now,
            hasBeenShown = false
        )
    }
}
