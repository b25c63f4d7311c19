package com.quavolio.next.domain.user_next

import com.quavolio.next.data.repository.user_next.UserNextProfileRepository
import javax.inject.Inject

/** Refreshes the stored profile and settings from the server; true when it worked. */
class SyncNextUserProfileUseCase @Inject constructor(
    private val repository: UserNextProfileRepository
) {
    suspend operator fun invoke(): Boolean = repository.sync()
}
