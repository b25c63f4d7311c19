/*
 * Gson model for the object that holds the payments array.
 */
package com.quavolio.modules.features.payment.data.response

import com.google.gson.annotations.SerializedName

data class PaymentList(
        @SerializedName("payments") val payments: List<PaymentModel>
)
