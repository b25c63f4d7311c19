/*
 * A phrase exercise as read from JSON. The word, template, answer options, answer, translation and
 * contexts are required constructor values; contexts has no default, so every instance needs a
 * list. The invalid parts, transcript, pronounce, fact, both composite layouts and the hint are
 * optional and default to null.
 */
package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

data class PhraseDto(
    @SerializedName("id")
    val id: Int,
    @SerializedName("word")
    val word: String,
    @SerializedName("template")
    val template: String,
    @SerializedName("options")
    val options: List<String>,
    @SerializedName("answer")
    val answer: String,
    @SerializedName("invalid_parts")
    val invalidParts: List<String>? = null,
    @SerializedName("translate")
    val translate: String,
    @SerializedName("transcript")
    val transcript: String? = null,
    @SerializedName("pronounce")
    val pronounce: String? = null,
    @SerializedName("fact")
    val fact: String? = null,
    @SerializedName("composite_words")
    val compositeWordsDto: CompositeWordsDto? = null,
    @SerializedName("translate_composite")
    val translateCompositeDto: CompositeWordsDto? = null,
    @SerializedName("phrase_hint")
    val phraseHintDto: PhraseHintDto? = null,
    @SerializedName("contexts")
    val contexts: List<ContextDto>,
)
