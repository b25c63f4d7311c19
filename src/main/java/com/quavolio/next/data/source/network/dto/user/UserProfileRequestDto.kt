package com.quavolio.next.data.source.network.dto.user

import com.google.gson.annotations.SerializedName

/**
 * Body of the profile create and update calls; a null field is left out of the JSON and so keeps
 * its value on the server.
 */
data class UserProfileRequestDto(
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("name")
    val name: String? = null
)

fun createUserProfileRequest(email: String?, name: String?) = UserProfileRequestDto(email = email, name = name)

fun changeUserNameRequest(name: String?) = UserProfileRequestDto(name = name)
