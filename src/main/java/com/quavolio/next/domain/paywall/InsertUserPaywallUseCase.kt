/*
 * Stores a paywall model for the user through the paywall repository.
 */
package com.quavolio.next.domain.paywall

import com.quavolio.next.core.model.paywall.PaywallModel
import com.quavolio.next.data.repository.paywall.UserPaywallRepository
import javax.inject.Inject

class InsertUserPaywallUseCase @Inject constructor(
    private val repository: UserPaywallRepository
) {
    /**
     * Returns whatever the repository call returns.
     */
    suspend operator fun invoke(paywall: PaywallModel) = repository.insertUserPaywall(paywall)
}
