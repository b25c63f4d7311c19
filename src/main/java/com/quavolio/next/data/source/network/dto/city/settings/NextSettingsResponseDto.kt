/*
 * Describes the JSON body of a user settings response as Gson reads it: each constructor property
 * is bound to the snake_case key named in its SerializedName, and two nested enums turn string
 * fields into fixed constants.
 */
package com.quavolio.next.data.source.network.dto.city.settings

import com.google.gson.annotations.SerializedName

/**
 * Properties with a nullable type and null default are the ones the response may omit or send as
 * null; the others are declared as always present, and dates and expiry times stay raw strings.
 */
data class NextSettingsResponseDto(
    @SerializedName("avatar_url") val avatarUrl: String? = null,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("fill_word_level_id") val fillWordLevelId: Int? = null,
    @SerializedName("is_onboarding_ends") val isOnboardingEnds: Boolean,
    @SerializedName("is_premium") val isPremium: Boolean,
    @SerializedName("is_trial_active") val isTrialActive: Boolean? = null,
    @SerializedName("language_level_id") val languageLevelId: Int? = null,
    @SerializedName("onboarding_stage") val onboardingStage: OnboardingStageDto? = null,
    @SerializedName("premium_expires") val premiumExpires: String? = null,
    @SerializedName("theme") val theme: String? = null,
    @SerializedName("trial_expires") val trialExpires: String,
    @SerializedName("tz_offset") val tzOffset: Int? = null,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("word_goal") val wordGoal: Int? = null,
    @SerializedName("ed_plan_id") val edPlanId: Int? = null,
    @SerializedName("ed_level_id") val edLevelId: Int? = null,
    @SerializedName("exp") val exp: Int,
    @SerializedName("navigation_version") val navigationVersion: NavigationVersion
) {

    /**
     * Gson matches the JSON string against each SerializedName, so "navigation_v2" becomes
     * NAVIGATION_V2; a string matching none of them leaves the field null.
     */
    enum class NavigationVersion {
        @SerializedName("city")
        CITY,

        @SerializedName("navigation_v2")
        NAVIGATION_V2,

        @SerializedName("navigation_v3")
        NAVIGATION_V3
    }

    /**
     * These wire values are camelCase, unlike the snake_case navigation values, and must match
     * exactly, including case.
     */
    enum class OnboardingStageDto {
        @SerializedName("transferVideo")
        TRANSFER_VIDEO,

        @SerializedName("welcome")
        WELCOME,

        @SerializedName("showcase")
        SHOWCASE,

        @SerializedName("hideHouses")
        HIDE_HOUSE,

        @SerializedName("chooseLevel")
        CHOOSE_LEVEL,

        @SerializedName("features")
        FEATURES,

        @SerializedName("showMapWithOneHouse")
        SHOW_MAP_WITH_ONE_HOUSE,

        @SerializedName("nonOnboarding")
        NON_ONBOARDING,
    }
}
