/*
 * Copies the stored profile, overwriting user id, email and name from a network response; other
 * fields stay.
 */
package com.quavolio.next.data.repository.user

import com.quavolio.next.data.source.datastore.UserProfile
import com.quavolio.next.data.source.network.dto.user.UserProfileDto
import com.quavolio.next.data.source.network.result.ApiResult

private fun applyProfileResult(
    profile: UserProfile,
    resp: ApiResult<UserProfileDto>,
): UserProfile {
    // Any result other than Success makes this cast throw.
    val value = (resp as ApiResult.Success).value
    return profile.toBuilder()
        .setUserId(value.userId)
        .setEmail(value.email)
        .setName(value.name)
        .build()
}
