package com.quavolio.android.clean.data.network.response

import com.google.gson.annotations.SerializedName

/** The server's id of a started purchase. */
class PurchaseResponse(@SerializedName("payment_id") val paymentId: String? = null) : BaseResponse()
