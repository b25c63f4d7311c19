package com.quavolio.android.clean.models

import com.google.gson.annotations.SerializedName

/** A group of interests the user may pick on the interests screen. */
data class InterestGroupModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("interests") val interests: List<Interest> = emptyList()
) {
    data class Interest(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("name") val name: String? = null
    )
}
