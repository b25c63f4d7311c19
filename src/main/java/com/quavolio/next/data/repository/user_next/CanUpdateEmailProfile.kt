/*
 * Copies the delayed-registration flag from a successful can-update-email response onto a builder
 * copy of the given profile; every other field keeps its stored value.
 */
package com.quavolio.next.data.repository.user_next

import com.quavolio.next.data.source.datastore.UserNextProfile
import com.quavolio.next.data.source.network.dto.city.profile.NextProfileCanUpdateEmailResponseDto
import com.quavolio.next.data.source.network.result.ApiResult

internal fun canUpdateEmailProfile(
    profile: UserNextProfile,
    resp: ApiResult.Success<NextProfileCanUpdateEmailResponseDto>
): UserNextProfile {
    val builder = profile.toBuilder()
    builder.setIsDelayedRegistration(resp.value.isDelayedRegistration)
    return builder.build()
}
