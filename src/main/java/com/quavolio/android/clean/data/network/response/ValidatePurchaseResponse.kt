package com.quavolio.android.clean.data.network.response

import com.google.gson.annotations.SerializedName

/** The premium state after the server checked a purchase. */
class ValidatePurchaseResponse(
    @SerializedName("gold_until") val goldUntil: String? = null,
    @SerializedName("is_gold") val isGold: Boolean = false
) : BaseResponse()
