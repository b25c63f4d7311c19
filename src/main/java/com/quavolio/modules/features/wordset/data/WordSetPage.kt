package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

/**
 * One page of word sets: its position ([chunk]) and its [items].
 */
class WordSetPage(
    @SerializedName("chunk") val chunk: Chunk,
    @SerializedName("items") var items: List<WordSetItem>
)
