/*
 * Gson model of the picture object nested inside each answer and answer variant.
 */
package com.quavolio.modules.core.api

import com.google.gson.annotations.SerializedName

data class WordTrainingResponsePicture(
    @SerializedName("id") val id: Int,
    @SerializedName("url") val url: String,
    @SerializedName("translate_id") val translateId:  Int
)
