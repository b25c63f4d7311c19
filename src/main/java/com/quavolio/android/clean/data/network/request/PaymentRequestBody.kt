package com.quavolio.android.clean.data.network.request

import com.google.gson.annotations.SerializedName

/** Starts a purchase of [productId] through [provider]; the UTM content and campaign travel along. */
data class PaymentRequestBody(
    @SerializedName("product_id") val productId: Int,
    @SerializedName("provider") val provider: String,
    @SerializedName("utm_content") val utmContent: String?,
    @SerializedName("campaign_id") val campaignId: String?
) {
    companion object {
        fun build(productId: Int, provider: String, utmContent: String?, campaignId: String?) =
            PaymentRequestBody(productId, provider, utmContent, campaignId)
    }
}
