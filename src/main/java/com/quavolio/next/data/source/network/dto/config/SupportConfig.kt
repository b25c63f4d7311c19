/*
 * Maps the JSON flag android_button onto a mutable button-visibility switch.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

data class SupportConfig(
    @SerializedName("android_button")
    var isButtonVisible: Boolean
)
