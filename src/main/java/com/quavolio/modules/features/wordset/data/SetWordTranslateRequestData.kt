/*
 * A nullable word and set id paired with a Translation, written under the keys word, wordset_id
 * and translate.
 */
package com.quavolio.modules.features.wordset.data

import com.google.gson.annotations.SerializedName

class SetWordTranslateRequestData(
    @SerializedName("word") val word: String?,
    @SerializedName("wordset_id") val wordsetId: Long?,
    @SerializedName("translate") val translate: Translation
)
