package com.quavolio.modules.utils

object ProfileUtils {
    /** The name the user set on this device, or the account's name from the server when none is set. */
    fun resolveLocalOrNetworkActualUsername(localName: String?, networkName: String?): String =
        localName?.takeIf { it.isNotBlank() } ?: networkName.orEmpty()
}
