/*
 * One translation of a word with its context and picture string, each nullable.
 */
package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

class TranslateItem(
    @SerializedName("value") val value: String?,
    @SerializedName("context") val context: String?,
    @SerializedName("pics") val pics: String?
)
