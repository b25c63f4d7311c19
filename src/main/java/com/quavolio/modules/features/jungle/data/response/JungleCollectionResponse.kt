/*
 * Wraps a list of collection items under the JSON key "data".
 */
package com.quavolio.modules.features.jungle.data.response

import com.google.gson.annotations.SerializedName

/**
 * offsetId is a nullable String.
 */
data class JungleCollectionResponse(
        @SerializedName(value = "data")
        var data: List<JungleCollectionItemResponse>,
        @SerializedName(value = "offsetId")
        var offsetId: String? = null
)
