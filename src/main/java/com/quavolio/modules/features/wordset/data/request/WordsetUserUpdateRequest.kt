/*
 * Gson body that sends a uid with a list of user-set update entries under request_data.
 */
package com.quavolio.modules.features.wordset.data.request

import com.google.gson.annotations.SerializedName

class WordsetUserUpdateRequest(
    @SerializedName("request_data") val requestData: List<WordsetUpdateUserSetRequestData>,
    @SerializedName("uid") val uid: String
)
