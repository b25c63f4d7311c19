package com.quavolio.android.clean.data.network.response

import com.google.gson.annotations.SerializedName

/** The subscription behind the user's premium: its provider and the server's payment id. */
data class PremiumDetails(
    @SerializedName("provider") val provider: ProviderType? = null,
    @SerializedName("payment_id") val paymentId: Long? = null
)
