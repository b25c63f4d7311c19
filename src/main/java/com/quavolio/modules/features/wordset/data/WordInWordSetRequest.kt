/*
 * Request body for the words of one set, filtered by category, with a uid string.
 */
package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

class WordInWordSetRequest(
    @SerializedName("set_id") val setId: Long,
    @SerializedName("category") val category: String,
    @SerializedName("uid") val uid: String
)
