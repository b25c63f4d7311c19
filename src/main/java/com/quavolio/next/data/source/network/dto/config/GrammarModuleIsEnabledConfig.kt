/*
 * Holds one boolean flag read from JSON, defaulting to false.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

data class GrammarModuleIsEnabledConfig(
    @SerializedName("flag")
    val flag: Boolean = false,
)
