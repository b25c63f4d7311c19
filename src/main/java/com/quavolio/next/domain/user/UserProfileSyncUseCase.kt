package com.quavolio.next.domain.user

import com.quavolio.next.core.utils.externalScope
import com.quavolio.next.data.repository.user.UserProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Refreshes the stored profile and its word-set statistics from the server in the background; the
 * caller does not wait, and the screens see the result through the profile flow.
 */
class UserProfileSyncUseCase @Inject constructor(
    private val userProfileRepository: UserProfileRepository
) {
    operator fun invoke() {
        externalScope.launch {
            if (userProfileRepository.sync()) userProfileRepository.syncSetsStatistics()
        }
    }
}
