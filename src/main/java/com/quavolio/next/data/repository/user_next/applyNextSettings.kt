/*
 * Merges a successful settings response into the stored profile and returns the rebuilt profile.
 * Most nullable response fields fall back to the repository's userProfile(), then to a fixed
 * default. Non-null fields are copied directly.
 */
package com.quavolio.next.data.repository.user_next

import com.quavolio.android.BuildConfig
import com.quavolio.next.data.repository.user.mapper.asDomain
import com.quavolio.next.data.repository.user.mapper.asModel
import com.quavolio.next.data.source.datastore.UserNextProfile
import com.quavolio.next.data.source.network.dto.city.settings.NextSettingsResponseDto
import com.quavolio.next.data.source.network.result.ApiResult

internal suspend fun UserNextProfileRepositoryImpl.applyNextSettings(
    profile: UserNextProfile,
    resp: ApiResult.Success<NextSettingsResponseDto>,
): UserNextProfile {
    return profile.toBuilder().apply {
        resp.value.also {
            setCreatedAt(it.createdAt)
            // Values missing from the response fall back to the stored profile, then to a default
            setFillWordLevelId(it.fillWordLevelId ?: userProfile()?.fillWordLevelId ?: 0)
            setIsOnboardingEnds(it.isOnboardingEnds)
            setIsPremium(it.isPremium)
            // Trial counts as active when neither the response nor the stored profile gives a
            // value.
            setIsTrialActive(
                it.isTrialActive
                    ?: userProfile()?.isTrialActive
                    ?: true
            )
            // Language level defaults to 1, while the other numeric fallbacks default to 0.
            setLanguageLevelId(it.languageLevelId ?: userProfile()?.languageLevelId ?: 1)
            // A name that matches no Theme constant keeps the stored theme.
            setTheme(it.theme?.let { name -> UserNextProfile.Theme.values().firstOrNull { t -> t.name == name } } ?: profile.theme)
            setTzOffset(it.tzOffset ?: userProfile()?.tzOffset ?: 0)
            setUpdatedAt(it.updatedAt)
            setUserId(it.userId)
            setWordGoal(it.wordGoal ?: userProfile()?.wordGoal ?: 0)
            // A missing stage is stored as the NULL constant, so the field is never left unset.
            val onboardingStage = it.onboardingStage
                ?.asDomain()
                ?.asModel()
                ?: UserNextProfile.OnboardingStage.NULL
            setOnboardingStage(onboardingStage)
            // The navigation version has no null fallback and always goes through the domain and
            // model mappers.
            setNavigationVersion(it.navigationVersion.asDomain().asModel())
            setExp(it.exp)
            // These ed fields skip userProfile(): a missing level becomes 0 and a missing plan
            // becomes the build-time default plan.
            setEdLevelId(it.edLevelId ?: 0)
            setEdPlanId(it.edPlanId ?: BuildConfig.DEFAULT_ED_PLAN)
        }
    }.build()
}
