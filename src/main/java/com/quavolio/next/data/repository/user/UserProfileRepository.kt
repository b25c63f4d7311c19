/*
 * Declares the user profile store: a flow and a one-shot read of the current profile, setters that
 * each return the updated profile in a Result, a local clear, and two server syncs. Setters report
 * failure through Result, while both syncs return only a Boolean.
 */
package com.quavolio.next.data.repository.user

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.user.DarkThemeConfig
import com.quavolio.next.core.model.user.LanguageLevel
import com.quavolio.next.core.model.user.UserProfile
import kotlinx.coroutines.flow.Flow

interface UserProfileRepository {
    /**
     * The element type is nullable, so the flow can emit null.
     */
    val userProfileFlow: Flow<UserProfile?>

    suspend fun userProfile(): UserProfile?

    suspend fun createUserProfile(email: String?, name: String?): Result<UserProfile>

    suspend fun setUserName(name: String?): Result<UserProfile>

    suspend fun setUserWordGoal(wordGoal: Int): Result<UserProfile>

    suspend fun setUserLanguageLevel(level: LanguageLevel): Result<UserProfile>

    suspend fun setUserDarkTheme(themeConfig: DarkThemeConfig): Result<UserProfile>

    suspend fun setUserAvatar(avatarUrl: String?): Result<UserProfile>

    suspend fun setUserInterests(interests: List<String>): Result<UserProfile>

    suspend fun setOnboardingDone(): Result<UserProfile>

    suspend fun clear()

    suspend fun sync(): Boolean

    suspend fun syncSetsStatistics(): Boolean
}
