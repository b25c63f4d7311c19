package com.quavolio.modules.core.network

import android.content.Context
import android.net.Uri
import com.quavolio.android.utils.ApiUtils

/**
 * Holds the port of the server the app talks to, read once from the configured server URL.
 * The value is sent as the "port"/"embeddedPort" parameter of requests and links.
 */
class PortContainer(context: Context) {

    val portValue: String = Uri.parse(ApiUtils.getServerUrl(context)).let { uri ->
        if (uri.port != -1) uri.port.toString() else if (uri.scheme == "http") "80" else "443"
    }
}
