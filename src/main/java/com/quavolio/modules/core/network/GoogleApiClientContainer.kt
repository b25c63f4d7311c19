package com.quavolio.modules.core.network

import com.google.android.gms.common.api.GoogleApiClient

/** Keeps the Google sign-in client of the sign-up flow between the screens of that flow. */
class GoogleApiClientContainer {
    private var apiClient: GoogleApiClient? = null

    fun getApiClient(): GoogleApiClient? = apiClient

    fun setApiClient(client: GoogleApiClient?) {
        apiClient = client
    }
}
