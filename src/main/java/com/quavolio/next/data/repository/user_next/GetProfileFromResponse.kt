/*
 * Copies identity and account fields from a successful profile response onto a builder copy of the
 * given profile and returns it; fields not set here keep their stored values.
 */
package com.quavolio.next.data.repository.user_next

import com.quavolio.next.data.source.datastore.UserNextProfile
import com.quavolio.next.data.source.network.dto.city.profile.NextProfileResponseDto
import com.quavolio.next.data.source.network.result.ApiResult

internal fun getProfileFromResponse(
    profile: UserNextProfile,
    resp: ApiResult.Success<NextProfileResponseDto>
): UserNextProfile {
    val builder = profile.toBuilder()
    builder.setUserId(resp.value.userId)
    builder.setEmail(resp.value.email)
    // The response's userName is stored in the profile's name field.
    builder.setName(resp.value.userName)
    builder.setAppLoading(resp.value.appLoading)
    builder.setCreatedAt(resp.value.createdAt)
    builder.setIsTransferable(resp.value.isTransferable)
    builder.setUpdatedAt(resp.value.updatedAt)
    return builder.build()
}
