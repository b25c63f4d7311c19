/*
 * Gson model for a response whose JSON "data" array becomes a list.
 */
package com.quavolio.modules.features.jungle.data.response

import com.google.gson.annotations.SerializedName

data class JungleContentCategoryResponse(
        @SerializedName("data")
        var data: List<JungleUserGroupItemResponse>
)
