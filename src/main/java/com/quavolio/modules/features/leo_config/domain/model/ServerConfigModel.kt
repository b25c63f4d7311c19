package com.quavolio.modules.features.leo_config.domain.model

/**
 * The developer settings that LeoDevConfig reads. [type] is the preset chosen on the screen; it
 * carries no addresses of its own.
 */
data class ServerConfigModel(
    val type: Type?,
    val url: String,
    val apiUrl: String,
    val mobileApiUrl: String,
    val login: String,
    val password: String,
    val proxyIp: String,
    val proxyPort: Int,
    val useDevSettings: Boolean,
    val testMode: Boolean,
    val useTestAnalytics: Boolean,
    val useTestFRC: Boolean,
    val useTestHms: Boolean
) {
    enum class Type { MASTER, BETA, PRODUCTION, JUNGLE }
}
