/*
 * Uses the same Result wrapping as cancelling: any Exception from the API becomes Result.Error.
 */
package com.quavolio.modules.features.manage_subscription.domain

import com.quavolio.android.clean.data.network.api.PaymentApi
import com.quavolio.modules.features.manage_subscription.data.CancelReason
import com.quavolio.modules.features.manage_subscription.data.dto.SubscriptionCancelReasonRequest
import com.quavolio.next.common.domain.Result
import javax.inject.Inject

/** Sends the reasons the user gave for cancelling, by their type. */
class SetSubscriptionCancelReasonUseCase @Inject constructor(
    private val paymentApi: PaymentApi
) {
    suspend operator fun invoke(reasons: List<CancelReason>): Result<Unit> =
        try {
            // Only each reason's type is sent, in list order. Two reasons of types A and B give a
            // body whose reasons list is [A, B], and an empty list sends an empty one.
            Result.Success(paymentApi.setSubscriptionCancelReason(SubscriptionCancelReasonRequest(reasons.map { it.type })))
        } catch (e: Exception) {
            Result.Error(e)
        }
}
