/*
 * Gson model for one product inside a payment; url may be null.
 */
package com.quavolio.modules.features.payment.data.response

import com.google.gson.annotations.SerializedName

data class PaymentProduct(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("url") val url: String?
)
