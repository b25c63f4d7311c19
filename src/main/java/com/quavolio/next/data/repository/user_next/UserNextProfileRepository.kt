/*
 * Declares the profile API for next screens: a non-null profile flow, a nullable one-shot read,
 * server calls for settings and profile, and setters that each return the updated profile in a
 * Result. sync returns only a Boolean, and routeToCity returns a Boolean inside a Result.
 */
package com.quavolio.next.data.repository.user_next

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.user.LanguageLevel
import com.quavolio.next.core.model.user_next.OnboardingStage
import com.quavolio.next.core.model.user_next.UserNextProfile as UserNextProfileModel
import com.quavolio.next.data.source.network.dto.city.settings.NextSettingsRequestDto
import kotlinx.coroutines.flow.Flow

interface UserNextProfileRepository {
    /**
     * The element type is non-null, whereas userProfile() can return null.
     */
    val userNextProfileFlow: Flow<UserNextProfileModel>

    suspend fun userProfile(): UserNextProfileModel?

    suspend fun getUserSettings(): Result<UserNextProfileModel>

    suspend fun getUserProfile(): Result<UserNextProfileModel>

    /**
     * email and name are required here, and isDelayedRegistration may be null.
     */
    suspend fun createUserProfile(email: String, name: String, isDelayedRegistration: Boolean?): Result<UserNextProfileModel>

    /**
     * body may be null.
     */
    suspend fun createUserSettings(body: NextSettingsRequestDto?): Result<UserNextProfileModel>

    suspend fun setUserName(name: String): Result<UserNextProfileModel>

    /**
     * Takes a LanguageLevel, whereas updateEducationLevel takes a raw level id.
     */
    suspend fun setUserNextLanguageLevel(level: LanguageLevel): Result<UserNextProfileModel>

    suspend fun setUserStudyingGoal(studyingGoal: String): Result<UserNextProfileModel>

    suspend fun setUserNextOnboardingStage(stage: OnboardingStage): Result<UserNextProfileModel>

    suspend fun updateAccountEmail(email: String): Result<UserNextProfileModel>

    suspend fun updateEducationLevel(levelId: Int): Result<UserNextProfileModel>

    suspend fun updateEducationPlanId(edPlanId: Int): Result<UserNextProfileModel>

    suspend fun updateLastReward(rewardName: String): Result<UserNextProfileModel>

    suspend fun setQuizPaywallHasBeenShowed(showed: Boolean): Result<UserNextProfileModel>

    /**
     * Reports success only as a Boolean, with no error detail.
     */
    suspend fun sync(): Boolean

    suspend fun getProfileCanUpdateEmail(): Result<UserNextProfileModel>

    suspend fun clear()

    suspend fun routeToCity(): Result<Boolean>
}
