/*
 * Gson model of one word of a training, carrying its translation, its user state and, optionally,
 * similar words and puzzle pieces. The translation reuses WordDto.Translate, and the user state
 * reuses WordUserFieldDto from the dictionary models.
 */
package com.quavolio.next.data.source.network.dto.training

import com.google.gson.annotations.SerializedName
import com.quavolio.next.data.source.network.dto.dictionary.WordDto
import com.quavolio.next.data.source.network.dto.dictionary.WordUserFieldDto

/** A training word with the similar words whose translations are offered as wrong answers. */
data class TrainingWordDto(
    @SerializedName("word")
    val word: Word,
    @SerializedName("similar")
    val similar: List<Word>? = null,
    @SerializedName("puzzle")
    val puzzle: List<String>? = null
) {
    /**
     * Flatter than WordDto: the content fields and user_fields sit in one object, and description
     * has no counterpart in WordDto.Content. Only id, word and translate are declared non-null.
     */
    data class Word(
        @SerializedName("id")
        val id: Long,
        @SerializedName("word")
        val word: String,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("translate")
        val translate: WordDto.Translate,
        @SerializedName("context")
        val context: String? = null,
        @SerializedName("transcript")
        val transcript: String? = null,
        @SerializedName("image")
        val image: String? = null,
        @SerializedName("pronounce")
        val pronounce: String? = null,
        @SerializedName("user_fields")
        val userField: WordUserFieldDto? = null
    )
}
