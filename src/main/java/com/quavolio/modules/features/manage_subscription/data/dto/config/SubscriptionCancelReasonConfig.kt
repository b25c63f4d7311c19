package com.quavolio.modules.features.manage_subscription.data.dto.config

import com.google.gson.annotations.SerializedName

/**
 * The reasons the cancel survey offers, from the remote config. An absent "reasons" key keeps the
 * empty list, which is what default holds.
 */
data class SubscriptionCancelReasonConfig(
    @SerializedName("reasons")
    val reasons: List<Reason> = emptyList()
) {
    data class Reason(
        @SerializedName("text")
        val text: String,
        @SerializedName("type")
        val type: String
    )

    companion object {
        val default: SubscriptionCancelReasonConfig = SubscriptionCancelReasonConfig()
    }
}
