/*
 * Subscription summary with its product list; trialExpires is text, while expires is a Date.
 */
package com.quavolio.next.core.model.user_next

import java.util.Date

data class ValidProduct(
    val isSubscriptionActive: Boolean,
    val isTrialUsed: Boolean,
    val expires: Date?,
    val trialExpires: String?,
    val userProducts: List<UserProduct>,
)
