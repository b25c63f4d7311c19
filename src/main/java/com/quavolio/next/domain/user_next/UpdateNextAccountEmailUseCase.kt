/*
 * Changes the account email through the repository and returns the profile Result it gives back.
 */
package com.quavolio.next.domain.user_next

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.user_next.UserNextProfile
import com.quavolio.next.data.repository.user_next.UserNextProfileRepository
import javax.inject.Inject

class UpdateNextAccountEmailUseCase @Inject constructor(
    private val repository: UserNextProfileRepository
) {
    /**
     * The email is passed on as given, with no checking here.
     */
    suspend operator fun invoke(email: String): Result<UserNextProfile> = repository.updateAccountEmail(email)
}
