package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

/**
 * Id of the last loaded word; the next page starts after it.
 */
data class WordsDictionaryOffset(@SerializedName("word_id") var wordId: Long?)
