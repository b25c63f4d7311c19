/*
 * Config value holding a goal kind as text; null when absent.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

data class OnboardingLevelGoalKindConfig(
    @SerializedName("kind")
    val kind: String? = null
)
