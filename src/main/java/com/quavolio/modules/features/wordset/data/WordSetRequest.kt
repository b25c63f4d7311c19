/*
 * Request body whose request_data list takes items of any type, plus a uid; Gson writes each item
 * by its runtime type.
 */
package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

class WordSetRequest(
    @SerializedName("request_data") val requestData: List<Any>,
    @SerializedName("uid") val uid: String
)
