/*
 * Gson response listing each changed word by id with its nullable text. Unlike the responses
 * beside it, it does not extend NeoBaseResponse.
 */
package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

/**
 * The words a change request touched.
 */
class WordChangeStateResponse(@SerializedName("data") val data: List<Item>) {
    class Item(
        @SerializedName("word_id") val wordId: Long,
        @SerializedName("word") val word: String?
    )
}
