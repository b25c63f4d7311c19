/*
 * Analytics attributes of the onboarding stage reached: the base user fields plus the stage.
 */
package com.quavolio.next.core.model.city.analytics

import com.quavolio.next.core.model.user_next.OnboardingStage
import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsAttributes

/** Onboarding step the user has reached. */
data class OnboardingProgressAttributes(
    override val userId: Int,
    override val isPremium: Boolean,
    override val isOnboarding: Boolean,
    private val onboardingStage: OnboardingStage,
) : AnalyticsAttributes(userId, isPremium, isOnboarding) {

    override fun toMap(): Map<String, Any?> = super.toMap().toMutableMap().apply {
        // The stage is stored as its enum name in lower case.
        put(ONBOARDING_STAGE, onboardingStage.name.lowercase())
    }

    companion object {
        const val ONBOARDING_STAGE = "onboarding_stage"
    }
}
