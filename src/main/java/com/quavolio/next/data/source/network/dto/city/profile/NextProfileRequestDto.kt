package com.quavolio.next.data.source.network.dto.city.profile

import com.google.gson.annotations.SerializedName

/**
 * Body of the next profile create and update calls; a null field is left out of the JSON and so
 * keeps its value on the server.
 */
data class NextProfileRequestDto(
    @SerializedName("email") val email: String? = null,
    @SerializedName("user_name") val userName: String? = null,
    @SerializedName("is_delayed_registration") val isDelayedRegistration: Boolean? = null
)

fun createNextUserProfileRequest(email: String, name: String, isDelayedRegistration: Boolean?) =
    NextProfileRequestDto(email = email, userName = name, isDelayedRegistration = isDelayedRegistration)

fun changeNextUserNameRequest(name: String) = NextProfileRequestDto(userName = name)

fun changeNextUserEmailRequest(email: String) = NextProfileRequestDto(email = email)
