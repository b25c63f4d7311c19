/*
 * Copies the user id, email and name from a successful profile response onto the stored profile,
 * and all other fields keep their current values.
 */
package com.quavolio.next.data.repository.user

import com.quavolio.next.data.source.datastore.UserProfile
import com.quavolio.next.data.source.network.dto.user.UserProfileDto
import com.quavolio.next.data.source.network.result.ApiResult

internal fun handleProfileCreatedTransform(resp: ApiResult.Success<UserProfileDto>):
        suspend (UserProfile) -> UserProfile = { preference ->
    preference.toBuilder().apply {
        this.userId = resp.value.userId
        this.email = resp.value.email
        this.name = resp.value.name
    }.build()
}
