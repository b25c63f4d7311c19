/*
 * Carries the user's interests as a plain list of strings.
 */
package com.quavolio.next.data.source.network.dto.user

import com.google.gson.annotations.SerializedName

data class UserInterestsDto(
    @SerializedName("interests")
    val interests: List<String>
)
