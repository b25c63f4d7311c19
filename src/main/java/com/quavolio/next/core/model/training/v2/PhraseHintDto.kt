/*
 * Hint of a phrase: a plain title plus an optional composite title and text, each a
 * CompositeWordsDto; all three default to null.
 */
package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

data class PhraseHintDto(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("title_composite")
    val titleCompositeDto: CompositeWordsDto? = null,
    @SerializedName("text")
    val textDto: CompositeWordsDto? = null,
)
