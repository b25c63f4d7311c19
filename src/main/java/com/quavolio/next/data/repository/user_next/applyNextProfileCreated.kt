/*
 * Copies six fields from a successful profile-creation response onto the stored profile and
 * returns the rebuilt profile. Every other field keeps its stored value.
 */
package com.quavolio.next.data.repository.user_next

import com.quavolio.next.data.source.datastore.UserNextProfile
import com.quavolio.next.data.source.network.dto.city.profile.NextProfileResponseDto
import com.quavolio.next.data.source.network.result.ApiResult

internal fun applyNextProfileCreated(
    profile: UserNextProfile,
    resp: ApiResult.Success<NextProfileResponseDto>,
): UserNextProfile {
    return profile.toBuilder().apply {
        // Because of with, each setter argument below is read from the response DTO.
        with(resp.value) {
            setUserId(userId)
            setEmail(email)
            setAppLoading(appLoading)
            setCreatedAt(createdAt)
            setIsTransferable(isTransferable)
            setUpdatedAt(updatedAt)
        }
    }.build()
}
