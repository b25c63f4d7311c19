package com.quavolio.next.domain.user

import com.quavolio.next.core.model.user.UserProfile
import com.quavolio.next.data.repository.user.UserProfileRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** The stored profile of the user, each time it changes; nothing while there is none. */
class GetUserProfileUseCase @Inject constructor(
    private val userProfileRepository: UserProfileRepository
) {
    operator fun invoke(): Flow<UserProfile> = userProfileRepository.userProfileFlow.filterNotNull()
}
