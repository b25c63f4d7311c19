/*
 * A user profile as the server returns it; all three fields are declared non-null, unlike in
 * UserProfileRequestDto.
 */
package com.quavolio.next.data.source.network.dto.user

import com.google.gson.annotations.SerializedName

data class UserProfileDto(
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("email")
    val email: String,
    @SerializedName("name")
    val name: String
)
