package com.quavolio.modules.features.manage_subscription.presentation.manage_subscription

/** The subscription as the screen shows it: end date, next payment month and days left. */
data class ManageSubscriptionScreenState(
    val expiredDate: String,
    val nextPayment: String,
    val daysLeft: Int
) {

    companion object {
        val initial = ManageSubscriptionScreenState(
            expiredDate = "",
            nextPayment = "",
            daysLeft = 0
        )
    }
}
