/*
 * One content entry of a training finish stage, with an image address, a gradient and two labels,
 * each defaulting to null.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

data class TrainingFinishConfigContentDto(
    @SerializedName("image")
    val imageUrl: String? = null,

    @SerializedName("gradient")
    val gradient: TrainingFinishConfigGradientDto? = null,

    @SerializedName("mainLabel")
    val mainLabel: String? = null,

    @SerializedName("subLabel")
    val subLabel: String? = null
)
