/*
 * A user's profile: identity, word goal, theme, level, interests, word-set statistics and
 * subscription state. avatarUrl, languageLevel and both expiry dates are nullable; the expiry
 * dates are java.util.Date values.
 */
package com.quavolio.next.core.model.user

import java.util.Date

data class UserProfile(
    val userId: Int,
    val name: String,
    val email: String,
    val wordGoal: Int,
    val theme: DarkThemeConfig,
    val avatarUrl: String?,
    val languageLevel: LanguageLevel?,
    val isPremium: Boolean,
    val isTrialActive: Boolean,
    val isOnboardingDone: Boolean,
    val premiumExpires: Date?,
    val interests: List<String>,
    val trialExpires: Date?,
    val wordSetStatisticList: List<WordSetStatistic>,
)
