/*
 * Wraps a single category content object, not a list, under the JSON key "data".
 */
package com.quavolio.modules.features.jungle.data.response

import com.google.gson.annotations.SerializedName

data class JungleCollectionsResponse (
        @SerializedName(value = "data")
        var data: JungleCategoryContentResponse
)
