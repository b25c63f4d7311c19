/*
 * Carries a settings update in which every field is nullable and null by default, so a caller
 * fills in only the values it sets. The language level reuses UserSettingsDto's enum, so it is
 * written with the same numeric ids.
 */
package com.quavolio.next.data.source.network.dto.user

import com.google.gson.annotations.SerializedName

@Deprecated("This class was created for version 2. Change or create a new one or find a class that will replace this one")
data class UserSettingsRequestDto(

    @SerializedName("word_goal")
    var wordGoal: Int? = null,

    @SerializedName("avatar_url")
    var avatarUrl: String? = null,

    @SerializedName("is_onboarding_ends")
    var isOnboardingEnds: Boolean? = null,

    @SerializedName("language_level_id")
    var languageLevel: UserSettingsDto.LanguageLevel? = null
)
