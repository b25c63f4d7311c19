package com.quavolio.android.clean.models

/** A sign-in through a social network ([socialNetworktype], e.g. "facebook") and what it brought. */
data class NeoAuthExternalModel(
    var socialNetworktype: String? = null,
    var token: String? = null,
    var email: String? = null,
    var locale: String? = null,
    var country: String? = null
) {
    val emailSafe: String
        get() = email ?: ""
}
