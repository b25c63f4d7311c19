/*
 * Request body listing word set queries without a content type, plus a uid.
 */
package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

class WordSetNoContentTypeRequest(
    @SerializedName("request_data") val requestData: List<WordSetRequestParamsNoContentType>,
    @SerializedName("uid") val uid: String
)
