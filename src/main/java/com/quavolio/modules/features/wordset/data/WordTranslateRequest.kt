/*
 * Request body with a word's text and an optional word id.
 */
package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

class WordTranslateRequest(
    @SerializedName("word") val word: String,
    @SerializedName("word_id") val wordId: Long?
)
