/*
 * Gson root of the payment response; its data key holds the PaymentList.
 */
package com.quavolio.modules.features.payment.data.response

import com.google.gson.annotations.SerializedName

data class PaymentResponse(
        @SerializedName("data") val data: PaymentList
)
