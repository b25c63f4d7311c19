/*
 * Turns the network call into a Result: Success holds the Unit from PaymentApi.cancelSubscription,
 * and any Exception it throws becomes Result.Error instead of reaching the caller.
 */
package com.quavolio.modules.features.manage_subscription.domain

import com.quavolio.android.clean.data.network.api.PaymentApi
import com.quavolio.next.common.domain.Result
import javax.inject.Inject

/** Cancels the recurring subscription of the payment [paymentId]. */
class CancelSubscriptionUseCase @Inject constructor(
    private val paymentApi: PaymentApi
) {
    suspend operator fun invoke(paymentId: Long): Result<Unit> =
        try {
            Result.Success(paymentApi.cancelSubscription(paymentId))
        } catch (e: Exception) {
            Result.Error(e)
        }
}
