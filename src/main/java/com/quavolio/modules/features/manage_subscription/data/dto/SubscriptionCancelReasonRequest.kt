package com.quavolio.modules.features.manage_subscription.data.dto

import com.google.gson.annotations.SerializedName

/** The cancel reasons the user picked in the survey, by their config type. */
data class SubscriptionCancelReasonRequest(
    @SerializedName("reasons")
    val reasons: List<String>
)
