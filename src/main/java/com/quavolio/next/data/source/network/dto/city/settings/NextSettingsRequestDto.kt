package com.quavolio.next.data.source.network.dto.city.settings

import com.google.gson.annotations.SerializedName

/**
 * Body of the next settings create and update calls; a null field is left out of the JSON and so
 * keeps its value on the server.
 */
data class NextSettingsRequestDto(
    @SerializedName("language_level_id") val languageLevelId: Int? = null,
    @SerializedName("ed_plan_id") val edPlanId: Int? = null,
    @SerializedName("ed_level_id") val edLevelId: Int? = null,
    @SerializedName("tz_offset") val tzOffset: Int? = null,
    @SerializedName("studying_goal") val studyingGoal: String? = null,
    @SerializedName("onboarding_stage") val user_next_onboarding_stage: NextSettingsResponseDto.OnboardingStageDto? = null
)

fun createDefaultNextSettingRequest(languageLevelId: Int?) = NextSettingsRequestDto(languageLevelId = languageLevelId)

fun changeNextLevelIdRequest(levelId: Int) = NextSettingsRequestDto(edLevelId = levelId)

fun changeEdPlanIdRequest(edPlanId: Int) = NextSettingsRequestDto(edPlanId = edPlanId)
