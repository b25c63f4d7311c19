/*
 * One request_data entry: an action string plus a free-form data map that Gson serializes.
 */
package com.quavolio.modules.features.wordset.data.request

import com.google.gson.annotations.SerializedName

class WordsetUpdateGlobalRequestData(
    @SerializedName("action") val action: String,
    @SerializedName("data") val data: Map<String, Any>
)
