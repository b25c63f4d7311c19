/*
 * Gson body that sends a uid with a list of global update entries under request_data.
 */
package com.quavolio.modules.features.wordset.data.request

import com.google.gson.annotations.SerializedName

class WordsetGlobalUpdateRequest(
    @SerializedName("request_data") val requestData: List<WordsetUpdateGlobalRequestData>,
    @SerializedName("uid") val uid: String
)
