package com.quavolio.modules.features.manage_subscription.domain

import com.quavolio.android.clean.data.network.api.PaymentApi
import com.quavolio.next.common.domain.Result
import javax.inject.Inject

/** Applies the offered campaign [campaignId] to the subscription of the payment [paymentId]. */
class UpdateSubscriptionUseCase @Inject constructor(
    private val paymentApi: PaymentApi
) {
    suspend operator fun invoke(paymentId: Long, campaignId: Long): Result<Unit> =
        try {
            Result.Success(paymentApi.updateSubscription(paymentId, campaignId))
        } catch (e: Exception) {
            Result.Error(e)
        }
}
