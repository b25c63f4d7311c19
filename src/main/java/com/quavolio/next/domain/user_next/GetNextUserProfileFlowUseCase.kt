/*
 * Hands out the repository's UserNextProfile flow as it is, with no filtering or mapping.
 */
package com.quavolio.next.domain.user_next

import com.quavolio.next.core.model.user_next.UserNextProfile
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetNextUserProfileFlowUseCase @Inject constructor(
    private val repository: UserNextProfileRepository
) {
    /**
     * Collectors get exactly what the repository flow emits.
     */
    operator fun invoke(): Flow<UserNextProfile> = repository.userNextProfileFlow
}
