/*
 * Wraps three profile updates in one result shape: each setter calls one method of the profile
 * repository, and runAsResult turns that method's typed Result into Result<Unit>, so callers learn
 * only whether it succeeded or what the error was.
 */
package com.quavolio.next.domain.user_next

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.user.LanguageLevel
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository
import javax.inject.Inject

/** Changes settings of the user on the server and in the stored profile. */
class UpdateNextSettingsUseCase @Inject constructor(
    private val repository: UserNextProfileRepository
) {
    suspend fun setUserEdLevelId(levelId: Int): Result<Unit> = runAsResult {
        repository.updateEducationLevel(levelId)
    }

    suspend fun setUserEdPlanId(edPlanId: Int): Result<Unit> = runAsResult {
        repository.updateEducationPlanId(edPlanId)
    }

    suspend fun setUserLanguageLevel(level: LanguageLevel): Result<Unit> = runAsResult {
        repository.setUserNextLanguageLevel(level)
    }

    /**
     * The function is inline so the lambda may call suspend repository methods. A Success(profile)
     * becomes Success(Unit), an Error is returned as it is, and any Exception the action throws
     * becomes Result.Error(e).
     */
    private inline fun runAsResult(action: () -> Result<*>): Result<Unit> = try {
        when (val result = action()) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> result
        }
    } catch (e: Exception) {
        Result.Error(e)
    }
}
