/*
 * Gson maps a user's settings JSON onto this data class, matching each property to the snake_case
 * key in its SerializedName annotation. Only the properties given a null default are nullable. The
 * premium, trial and timestamp values are kept as raw strings with no parsing here.
 */
package com.quavolio.next.data.source.network.dto.user

import com.google.gson.annotations.SerializedName

@Deprecated("This class was created for version 2. Change or create a new one or find a class that will replace this one")
data class UserSettingsDto(

    @SerializedName("user_id")
    var userId: Int,

    @SerializedName("avatar_url")
    var avatarUrl: String? = null,

    @SerializedName("word_goal")
    var wordGoal: Int,

    @SerializedName("language_level_id")
    var languageLevel: LanguageLevel? = null,

    @SerializedName("is_premium")
    var isPremium: Boolean,

    @SerializedName("is_trial_active")
    var isTrialActive: Boolean,

    @SerializedName("is_onboarding_ends")
    var isOnboardingEnds: Boolean,

    @SerializedName("premium_expires")
    var premiumExpiredAt: String? = null,

    @SerializedName("trial_expires")
    var trialExpiredAt: String? = null,

    @SerializedName("created_at")
    var createdAt: String,

    @SerializedName("updated_at")
    var updatedAt: String? = null,

) {

    /**
     * Gson reads and writes each level by its SerializedName id instead of the constant name, so
     * "3" maps to INTERMEDIATE and back. Renaming or reordering constants does not change what is
     * sent.
     */
    enum class LanguageLevel {
        @SerializedName("1") ZERO,
        @SerializedName("2") BEGINNER,
        @SerializedName("3") INTERMEDIATE,
        @SerializedName("4") ADVANCED
    }
}
