/*
 * Gson body item applying one edit action, with a translation value, to the listed word ids.
 */
package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

class EditDictionaryWordData(
    @SerializedName("action") val action: String,
    @SerializedName("word_ids") val wordIds: List<Long>,
    @SerializedName("value") val value: EditDictionaryWordTranslation
)
