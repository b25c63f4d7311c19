package com.quavolio.next.data.repository.paywall

import com.quavolio.next.core.model.paywall.PaywallModel

/** The timed paywall offers stored for the signed-in user. */
interface UserPaywallRepository {
    /** The user's latest stored paywall, or null when none was stored. */
    suspend fun getUserPaywall(): PaywallModel?

    /** Stores [paywall] for the current user. */
    suspend fun insertUserPaywall(paywall: PaywallModel)

    suspend fun updateHasBeenShown(id: String, hasBeenShown: Boolean)
}
