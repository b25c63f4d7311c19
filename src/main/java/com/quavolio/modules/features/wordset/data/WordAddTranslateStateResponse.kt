package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

class WordAddTranslateStateResponse(@SerializedName("data") val data: List<Item>) {
    class Item(@SerializedName("added_word") val addedWord: NewWords)
}
