package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

/**
 * One change of words: [action] in [mode] on the words [wordIds] (or whole date [groups]) of the set
 * [setId], or with the field values in [data].
 */
class SetWordStatusRequestData(
    @SerializedName("action") val action: String,
    @SerializedName("mode") val mode: String,
    @SerializedName("set_id") val setId: Long?,
    @SerializedName("word_ids") val wordIds: List<Long>?,
    @SerializedName("groups") val groups: List<String>?,
    @SerializedName("data") val data: Map<String, Any>? = null
) {
    constructor(action: String, mode: String, data: Map<String, Any>, wordIds: List<Long>) :
            this(action, mode, null, wordIds, null, data)
}
