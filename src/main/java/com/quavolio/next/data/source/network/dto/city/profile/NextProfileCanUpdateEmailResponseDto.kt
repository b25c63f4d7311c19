package com.quavolio.next.data.source.network.dto.city.profile

import com.google.gson.annotations.SerializedName

/**
 * isDelayedRegistration: the account was made without an email of its own, so one may be set.
 */
data class NextProfileCanUpdateEmailResponseDto(
    @SerializedName("is_delayed_registration") val isDelayedRegistration: Boolean
)
