package com.quavolio.modules.core.network

import com.google.android.gms.auth.api.signin.GoogleSignInClient

/** Keeps the Google sign-in client of the sign-up flow between the screens of that flow. */
class GoogleApiClientContainer {
    private var apiClient: GoogleSignInClient? = null

    fun getApiClient(): GoogleSignInClient? = apiClient

    fun setApiClient(client: GoogleSignInClient?) {
        apiClient = client
    }
}
