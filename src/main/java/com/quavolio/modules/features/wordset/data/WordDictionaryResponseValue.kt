package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

class WordDictionaryResponseValue(
    @SerializedName("data") val data: List<WordGroupItem>,
    @SerializedName("wordset") var wordSet: WordSet? = null
) {
    /** The set the words belong to; [globalid] is its catalog id when it came from the catalog. */
    class WordSet(
        @SerializedName("id") val id: Long?,
        @SerializedName("global_id") val globalid: Long?
    )
}
