/*
 * Immutable profile of a user: identity, study settings, theme, onboarding and subscription flags,
 * and progress counters. As a data class, it compares by every field and is changed through copy.
 * A null date or a null onboardingStage means that value is absent. The isOnboarding getter only
 * negates isOnboardingEnds, so the two always agree.
 */
package com.quavolio.next.core.model.user_next

import com.quavolio.next.core.model.user.DarkThemeConfig
import com.quavolio.next.core.model.user.WordSetStatistic
import java.util.Date

/**
 * Every field is a constructor parameter with no default, so each call site must pass all of them.
 */
data class UserNextProfile(
    val userId: Int,
    val name: String,
    val email: String,
    val wordGoal: Int,
    val languageLevelId: Int,
    val fillWordLevelId: Int,
    val theme: DarkThemeConfig,
    val avatarUrl: String?,
    val createdAt: Date?,
    val updatedAt: Date?,
    val onboardingStage: OnboardingStage?,
    val isOnboardingEnds: Boolean,
    val tzOffset: Int,
    val isPremium: Boolean,
    val isTrialActive: Boolean,
    val trialExpires: Date?,
    val premiumExpires: Date?,
    val registrationTarget: RegistrationTarget,
    val isTransferable: Boolean,
    val appLoading: String,
    val wordSetStatisticList: List<WordSetStatistic>,
    val isDelayedRegistration: Boolean,
    val canUseTrial: Boolean,
    val studyingGoal: String,
    val edPlanId: Int,
    val edLevelId: Int,
    val navigationVersion: NavigationVersion,
    val exp: Int,
    val lastRewardName: String,
    val quizPaywallShowed: Boolean,
) {
    /** True while the user has not finished the onboarding. */
    val isOnboarding: Boolean get() = !isOnboardingEnds
}
