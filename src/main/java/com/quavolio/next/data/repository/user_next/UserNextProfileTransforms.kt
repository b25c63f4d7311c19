/*
 * Builds profile transforms. Each captures a server response or a new value and, when run on the
 * stored profile, returns an updated copy made through its builder. Handlers for responses pass
 * the stored profile and the response on to helper functions, and two of them call members of the
 * repository instance. The setters change one or two fields and keep the rest. Nothing changes
 * until a transform is run, and DataStore runs it on the latest stored profile; if it throws,
 * updateData fails and the stored profile stays as it was.
 */
package com.quavolio.next.data.repository.user_next

import com.quavolio.next.core.model.user.LanguageLevel
import com.quavolio.next.core.model.user_next.OnboardingStage
import com.quavolio.next.data.repository.user.mapper.asModel
import com.quavolio.next.data.source.datastore.UserNextProfile
import com.quavolio.next.data.source.network.dto.city.profile.NextProfileCanUpdateEmailResponseDto
import com.quavolio.next.data.source.network.dto.city.profile.NextProfileResponseDto
import com.quavolio.next.data.source.network.dto.city.settings.NextSettingsResponseDto
import com.quavolio.next.data.source.network.result.ApiResult
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

/**
 * The updates UserNextProfileRepositoryImpl hands to DataStore.updateData: each takes the stored
 * profile and gives the new one.
 */
internal typealias ProfileTransform = suspend (UserNextProfile) -> UserNextProfile

/**
 * A store that cannot be read (IOException) is read as the empty profile; any other error goes on
 * to the collector.
 */
internal val userNextProfileFlowCatch: suspend FlowCollector<UserNextProfile>.(Throwable) -> Unit = { e ->
    if (e is IOException) emit(UserNextProfile.getDefaultInstance()) else throw e
}

/**
 * Takes the repository instance because createUserSettingsProfile is one of its members. The get
 * handler delegates to createUserSettingsProfile, while the create handler below delegates to
 * applyNextSettings.
 */
internal fun handleGetUserSettingsProfile(
    resp: ApiResult.Success<NextSettingsResponseDto>,
    repository: UserNextProfileRepositoryImpl,
): ProfileTransform = { profile -> repository.createUserSettingsProfile(profile, resp) }

/**
 * Delegates to the repository's applyNextSettings with the stored profile and the settings
 * response.
 */
internal fun handleCreateUserSettingsProfile(
    resp: ApiResult.Success<NextSettingsResponseDto>,
    repository: UserNextProfileRepositoryImpl,
): ProfileTransform = { profile -> repository.applyNextSettings(profile, resp) }

/**
 * Delegates to getProfileFromResponse, so the new profile is built from the stored one and the
 * response.
 */
internal fun handleGetProfileProfile(resp: ApiResult.Success<NextProfileResponseDto>): ProfileTransform =
    { profile -> getProfileFromResponse(profile, resp) }

/**
 * Delegates to applyNextProfileCreated with the stored profile and the creation response.
 */
internal fun handleProfileCreatedProfile(resp: ApiResult.Success<NextProfileResponseDto>): ProfileTransform =
    { profile -> applyNextProfileCreated(profile, resp) }

/**
 * Delegates to canUpdateEmailProfile with the stored profile and the response.
 */
internal fun handleGetProfileCanUpdateEmailProfile(
    resp: ApiResult.Success<NextProfileCanUpdateEmailResponseDto>
): ProfileTransform = { profile -> canUpdateEmailProfile(profile, resp) }

/**
 * Overwrites only the name; all other fields keep their stored values.
 */
internal fun handleUpdateNameProfileProfile(name: String): ProfileTransform =
    { profile -> profile.toBuilder().setName(name).build() }

/**
 * Delegates to applyEmail, which decides which fields the new email touches.
 */
internal fun handleUpdateEmailProfileProfile(email: String): ProfileTransform =
    { profile -> applyEmail(profile, email) }

/**
 * Delegates to applyEdLevelId with the new level id.
 */
internal fun handleUpdateEdLevelIdProfile(levelId: Int): ProfileTransform =
    { profile -> applyEdLevelId(profile, levelId) }

/**
 * Delegates to applyEdPlanId with the new plan id.
 */
internal fun handleUpdateEdPlanIdProfile(edPlanId: Int): ProfileTransform =
    { profile -> applyEdPlanId(profile, edPlanId) }

/** The same number is stored as language level and education plan, as it is sent to the server. */
internal fun setUserNextLanguageLevelProfile(level: LanguageLevel): ProfileTransform =
    { profile -> profile.toBuilder().setLanguageLevelId(level.intLevel).setEdPlanId(level.intLevel).build() }

/**
 * Overwrites only the studying goal.
 */
internal fun setUserStudyingGoalProfile(studyingGoal: String): ProfileTransform =
    { profile -> profile.toBuilder().setStudyingGoal(studyingGoal).build() }

/**
 * Converts the stage with asModel before storing it, so the stored value is the model form, not
 * the OnboardingStage itself.
 */
internal fun setUserNextOnboardingStageProfile(stage: OnboardingStage): ProfileTransform =
    { profile -> profile.toBuilder().setOnboardingStage(stage.asModel()).build() }

/**
 * Overwrites only the last reward name.
 */
internal fun updateLastRewardProfile(rewardName: String): ProfileTransform =
    { profile -> profile.toBuilder().setLastRewardName(rewardName).build() }

/**
 * Sets the quiz paywall flag to the given value, so false clears it.
 */
internal fun setQuizPaywallHasBeenShowedProfile(showed: Boolean): ProfileTransform =
    { profile -> profile.toBuilder().setQuizPaywallShowed(showed).build() }

/**
 * Delegates to clearUserNextProfile, which decides what is kept from the stored profile.
 */
internal fun clearProfile(): ProfileTransform = { profile -> clearUserNextProfile(profile) }
