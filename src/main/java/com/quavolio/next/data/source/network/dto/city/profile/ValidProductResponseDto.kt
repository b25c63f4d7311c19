package com.quavolio.next.data.source.network.dto.city.profile

import com.google.gson.annotations.SerializedName

/**
 * The user's subscription state: whether one is active, until when, and the products behind it.
 */
data class ValidProductResponseDto(
    @SerializedName("is_subscription_active") val isSubscriptionActive: Boolean,
    @SerializedName("is_trial_used") val isTrialUsed: Boolean,
    @SerializedName("expires") val expires: String?,
    @SerializedName("trial_expires") val trialExpires: String?,
    @SerializedName("user_products") val userProducts: List<UserProductResponseDto> = emptyList()
)
