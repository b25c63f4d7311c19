/*
 * Gson maps the JSON keys type, mechanic and word_index onto these fields, with word_index
 * becoming wordIndex.
 */
package com.quavolio.next.core.model.training

import com.google.gson.annotations.SerializedName

data class WordTrainingSituationStepsDto(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("mechanic")
    val mechanic: String? = null,
    @SerializedName("word_index")
    val wordIndex: Int? = null
)
