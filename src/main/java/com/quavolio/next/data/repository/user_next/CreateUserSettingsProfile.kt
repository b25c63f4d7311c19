/*
 * Merges a successful settings response into a builder copy of the given profile and returns the
 * rebuilt profile. Onboarding stage and navigation version pass through asDomain() and then
 * asModel() before being set.
 */
package com.quavolio.next.data.repository.user_next

import com.quavolio.android.BuildConfig
import com.quavolio.next.data.repository.user.mapper.asDomain
import com.quavolio.next.data.repository.user.mapper.asModel
import com.quavolio.next.data.source.datastore.UserNextProfile
import com.quavolio.next.data.source.network.dto.city.settings.NextSettingsResponseDto
import com.quavolio.next.data.source.network.result.ApiResult

// Settings missing from the response fall back to the stored profile, then to defaults.
internal suspend fun UserNextProfileRepositoryImpl.createUserSettingsProfile(
    profile: UserNextProfile,
    resp: ApiResult.Success<NextSettingsResponseDto>
): UserNextProfile {
    val builder = profile.toBuilder()
    builder.setCreatedAt(resp.value.createdAt)
    // userProfile() is called anew for each fallback. For example, a null fillWordLevelId with a
    // stored value of 3 gives 3, and a null userProfile() gives 0.
    builder.setFillWordLevelId(resp.value.fillWordLevelId ?: userProfile()?.fillWordLevelId ?: 0)
    builder.setIsOnboardingEnds(resp.value.isOnboardingEnds)
    builder.setIsPremium(resp.value.isPremium)
    // Unlike the numeric fields, a missing trial flag defaults to true.
    builder.setIsTrialActive(resp.value.isTrialActive ?: userProfile()?.isTrialActive ?: true)
    builder.setLanguageLevelId(resp.value.languageLevelId ?: userProfile()?.languageLevelId ?: 1)
    // A theme name that matches no Theme constant keeps the stored theme.
    builder.setTheme(resp.value.theme?.let { name -> UserNextProfile.Theme.values().firstOrNull { it.name == name } } ?: profile.theme)
    builder.setTzOffset(resp.value.tzOffset ?: userProfile()?.tzOffset ?: 0)
    builder.setUpdatedAt(resp.value.updatedAt)
    builder.setUserId(resp.value.userId)
    builder.setWordGoal(resp.value.wordGoal ?: userProfile()?.wordGoal ?: 0)
    // A missing onboarding stage becomes the NULL constant, not the stored stage.
    builder.setOnboardingStage(
        resp.value.onboardingStage
            ?.asDomain()?.asModel() ?: UserNextProfile.OnboardingStage.NULL
    )
    builder.setNavigationVersion(
        resp.value.navigationVersion
            .asDomain().asModel()
    )
    builder.setExp(resp.value.exp)
    // Education level and plan skip the stored profile and go straight to defaults: 0 and the
    // build-time DEFAULT_ED_PLAN.
    builder.setEdLevelId(resp.value.edLevelId ?: 0)
    builder.setEdPlanId(resp.value.edPlanId ?: BuildConfig.DEFAULT_ED_PLAN)
    return builder.build()
}
