package com.quavolio.modules.features.jungle.data.response

import com.google.gson.annotations.SerializedName

/**
 * One entry of the user's jungle menu (learning, learned ...) with its material count.
 */
data class JungleUserGroupItemResponse(
        @SerializedName("id") var id: Long,
        @SerializedName("key") var key: String,
        @SerializedName("count") var count: Long,
        @SerializedName("language") var language: String?
)
