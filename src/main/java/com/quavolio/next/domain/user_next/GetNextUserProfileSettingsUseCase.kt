package com.quavolio.next.domain.user_next

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.user_next.UserNextProfile
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository
import javax.inject.Inject

/** Loads the settings of the user from the server (stored as they come). */
class GetNextUserProfileSettingsUseCase @Inject constructor(
    private val repository: UserNextProfileRepository
) {
    suspend operator fun invoke(): Result<UserNextProfile> = repository.getUserSettings()
}
