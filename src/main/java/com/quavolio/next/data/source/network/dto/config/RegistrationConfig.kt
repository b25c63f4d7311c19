/*
 * Holds a single boolean read from the JSON key flag.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

/**
 * It has no default, so it must be given when built in code.
 */
data class RegistrationConfig(
    @SerializedName("flag")
    val isNewApp: Boolean
)
