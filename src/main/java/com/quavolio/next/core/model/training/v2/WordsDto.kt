/*
 * Pairs one main word with its similar words, puzzle strings and optional user fields.
 */
package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

/**
 * Only user_fields may be absent; similar and puzzle are non-nullable lists.
 */
data class WordsDto(
    @SerializedName("similar")
    val similarDto: List<WordDto>,

    @SerializedName("word")
    val wordDto: WordDto,

    @SerializedName("user_fields")
    val userFieldsDto: UserFieldsDto? = null,

    @SerializedName("puzzle")
    val puzzle: List<String>,
)
