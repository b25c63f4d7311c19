/*
 * Two color strings, fromColor and toColor, that describe a gradient; either may be null.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

data class TrainingFinishConfigGradientDto(
    @SerializedName("toColor")
    val toColor: String? = null,

    @SerializedName("fromColor")
    val fromColor: String? = null
)
