/*
 * Copies the stored profile with its interests replaced by those from a successful network
 * response.
 */
package com.quavolio.next.data.repository.user

import com.quavolio.next.data.source.datastore.UserProfile
import com.quavolio.next.data.source.network.dto.user.UserInterestsDto
import com.quavolio.next.data.source.network.result.ApiResult

private fun applyInterestsResult(
    profile: UserProfile,
    resp: ApiResult<UserInterestsDto>,
): UserProfile {
    val value = (resp as ApiResult.Success).value
    // Cleared first, so stored [a, b] and response [c] give [c].
    return profile.toBuilder()
        .clearInterests()
        .addAllInterests(value.interests)
        .build()
}
