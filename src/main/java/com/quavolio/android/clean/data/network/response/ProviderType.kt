/*
 * Gson maps the server's provider strings to these constants by SerializedName, and an unknown
 * string parses to null.
 */
package com.quavolio.android.clean.data.network.response

import com.google.gson.annotations.SerializedName

/** Who charges the user's subscription. */
enum class ProviderType {
    @SerializedName("xsolla") XSOLLA,
    @SerializedName("google_play") GOOGLE_PLAY_PAYMENT,
    @SerializedName("appstore") APPSTORE,
    @SerializedName("cloud_payments") CLOUD_PAYMENTS
}
