package com.quavolio.modules.features.jungle.data.request

import com.google.gson.annotations.SerializedName

/**
 * Asks for the parsed content of one material.
 */
data class GetJungleParseContentMaterial(
    @SerializedName("contentId") val contentId: Long,
    @SerializedName("contentSource") val contentSource: String
)

/** Where a material comes from; contentType is its name in requests. */
enum class ContentSource(val contentType: String) {
    JUNGLE("jungle")
}
