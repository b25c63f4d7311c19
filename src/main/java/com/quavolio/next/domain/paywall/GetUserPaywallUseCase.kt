package com.quavolio.next.domain.paywall

import com.quavolio.next.core.model.paywall.PaywallModel
import com.quavolio.next.data.repository.paywall.UserPaywallRepository
import javax.inject.Inject

/** The user's stored timed paywall, or null when none was stored yet. */
class GetUserPaywallUseCase @Inject constructor(
    private val repository: UserPaywallRepository
) {
    suspend operator fun invoke(): PaywallModel? = repository.getUserPaywall()
}
