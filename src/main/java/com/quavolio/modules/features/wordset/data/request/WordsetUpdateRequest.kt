/*
 * Gson body that sends a uid with per-id action entries under request_data.
 */
package com.quavolio.modules.features.wordset.data.request

import com.google.gson.annotations.SerializedName

class WordsetUpdateRequest(
    @SerializedName("request_data") val requestData: List<WordsetUpdateUserRequestData>,
    @SerializedName("uid") val uid: String
)
