/*
 * The stages that UserNextProfile.onboardingStage can hold, including NON_ONBOARDING.
 */
package com.quavolio.next.core.model.user_next

enum class OnboardingStage {
    TRANSFER_VIDEO,
    WELCOME,
    SHOWCASE,
    HIDE_HOUSE,
    CHOOSE_LEVEL,
    FEATURES,
    SHOW_MAP_WITH_ONE_HOUSE,
    NON_ONBOARDING,
}
