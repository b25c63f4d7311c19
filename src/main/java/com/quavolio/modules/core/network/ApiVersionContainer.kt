package com.quavolio.modules.core.network

/**
 * Version of the mobile API the app requests.
 */
class ApiVersionContainer {
    var apiVersion: String = DEFAULT_API_VERSION

    companion object {
        const val DEFAULT_API_VERSION = "1"
    }
}
