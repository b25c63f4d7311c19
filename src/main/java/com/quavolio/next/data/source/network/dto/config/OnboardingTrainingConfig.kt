package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

/**
 * Whether the onboarding training may be closed before it ends.
 */
data class OnboardingTrainingConfig(
    @SerializedName("is_enabled")
    val isEnabled: Boolean
)
