package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

/**
 * Which paywall the app opens; null (no config) leaves the app's own screen.
 */
data class PaywallConfig(
    @SerializedName("paywall_type")
    val paywallType: PaywallType? = null
) {
    enum class PaywallType {
        @SerializedName("web_view")
        WEB_VIEW,

        @SerializedName("native")
        NATIVE
    }
}
