package com.quavolio.android.clean.models

/** What the user typed in the sign-in / sign-up forms, and the token the server gave for it. */
data class NeoAuthModel(
    var email: String? = null,
    var password: String? = null,
    var accessToken: String? = null,
    var locale: String? = null,
    var country: String? = null,
    /** Set when the model was restored from an unfinished registration. */
    var isInRegistrationFlow: Boolean = false
) {
    val isModelInit: Boolean
        get() = !accessToken.isNullOrEmpty()
}
