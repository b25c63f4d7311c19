/*
 * Pairs a mechanic's hint strings with its answer animations; missing keys give an empty hint list
 * and the default animation URLs.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

data class TrainingV2LeoAnimationConfigMechanic(
    @SerializedName("hints")
    val hints: List<String> = emptyList(),
    @SerializedName("leoAnimation")
    val leoAnimation: TrainingV2LeoAnimationConfigAnimation = TrainingV2LeoAnimationConfigAnimation(),
)
