package com.quavolio.next.domain.user_next

import com.quavolio.next.data.repository.user_next.UserNextProfileLocalRepository
import javax.inject.Inject

/** Changes settings of the user in the stored profile only (no server call). */
class UpdateNextSettingsLocalUseCase @Inject constructor(
    private val repository: UserNextProfileLocalRepository
)
