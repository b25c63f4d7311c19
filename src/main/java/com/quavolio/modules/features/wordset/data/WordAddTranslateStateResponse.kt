/*
 * Response whose data items each wrap one added NewWords word under "added_word". The class
 * inherits NeoBaseResponse.
 */
package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName
import com.quavolio.android.clean.data.network.response.NeoBaseResponse

class WordAddTranslateStateResponse(@SerializedName("data") val data: List<Item>) : NeoBaseResponse() {
    class Item(@SerializedName("added_word") val addedWord: NewWords)
}
