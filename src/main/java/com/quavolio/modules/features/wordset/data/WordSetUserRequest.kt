/*
 * Request body listing user word set queries under request_data, plus a uid.
 */
package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

class WordSetUserRequest(
    @SerializedName("request_data") val requestData: List<WordSetRequestUserParams>,
    @SerializedName("uid") val uid: String
)
