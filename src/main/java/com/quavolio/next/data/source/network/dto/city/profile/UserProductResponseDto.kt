package com.quavolio.next.data.source.network.dto.city.profile

import com.google.gson.annotations.SerializedName

/**
 * One purchase of the user as the server records it; dateExpires is the server's date text.
 */
data class UserProductResponseDto(
    @SerializedName("user_id") val userId: Int?,
    @SerializedName("product_id") val productId: String?,
    @SerializedName("provider_type") val providerType: ProviderType?,
    @SerializedName("transaction_id") val transactionId: String?,
    @SerializedName("date_expires") val dateExpires: String?,
    @SerializedName("payment_token") val paymentToken: String?,
    @SerializedName("external_subscription_id") val externalSubscriptionId: String?,
    @SerializedName("is_subscription_active") val isSubscriptionActive: Boolean
) {
    /** The store the purchase was made in; a value not listed here reads as null. */
    enum class ProviderType {
        @SerializedName("apple")
        APPLE,

        @SerializedName("google")
        GOOGLE,

        @SerializedName("xsolla")
        XSOLLA,

        @SerializedName("cloud_payments")
        CLOUD_PAYMENTS
    }
}
