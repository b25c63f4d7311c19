/*
 * Carries a word with its translation, transcription and pronunciation, parsed by Gson from JSON.
 */
package com.quavolio.next.data.source.network.dto.dictionary

import com.google.gson.annotations.SerializedName

/**
 * isReversedTranslate is filled from the word_field_is_translate key, not from a key of its own
 * name.
 */
data class WordTranslateDto(
    @SerializedName("word")
    var word: String,
    @SerializedName("translate")
    var translate: String,
    @SerializedName("transcript")
    var transcript: String,
    @SerializedName("pronounce")
    var pronounce: String,
    @SerializedName("word_field_is_translate")
    var isReversedTranslate: Boolean
)
