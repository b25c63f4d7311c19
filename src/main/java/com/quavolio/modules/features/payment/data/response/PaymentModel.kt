/*
 * Gson model for one payment, mapped key by key through SerializedName, so renaming a Kotlin
 * property such as promoCode leaves the JSON mapping unchanged. The products list holds the items
 * the payment covers.
 */
package com.quavolio.modules.features.payment.data.response

import com.google.gson.annotations.SerializedName

/**
 * Nullable properties accept an absent or null JSON value. Gson does not enforce Kotlin non-null
 * types on the other properties.
 */
data class PaymentModel(
        @SerializedName("created") val created: Long,
        @SerializedName("currency") val currency: String,
        @SerializedName("expired") val expired: Long?,
        @SerializedName("giftActivated") val giftActivated: String?,
        @SerializedName("giftReceiver") val giftReceiver: String?,
        @SerializedName("id") val id: Int,
        @SerializedName("isGift") val isGift: Boolean,
        @SerializedName("isRecurrent") val isRecurrent: Boolean?,
        @SerializedName("isRecurrentActive") val isRecurrentActive: Boolean?,
        @SerializedName("products") val products: List<PaymentProduct>,
        @SerializedName("promocode") val promoCode: String?,
        @SerializedName("recurrentSum") val recurrentSum: Double?,
        @SerializedName("sum") val sum: Double
)
