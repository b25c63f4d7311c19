/*
 * Describes one similar-word entry as Gson reads it from JSON. Each property is bound to a
 * snake_case key through @SerializedName. Text fields are nullable, while nested objects and lists
 * have non-null defaults.
 */
package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * start from. Keys missing from the JSON then leave scalars null, nested objects as fresh empty
 * instances and lists empty. The single example strings and the examples list are kept side by
 * side.
 */
data class SimilarDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("word")
    val word: String? = null,
    @SerializedName("context")
    val context: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("transcript")
    val transcript: String? = null,
    @SerializedName("part_of_speech")
    val partOfSpeech: String? = null,
    @SerializedName("topic")
    val topic: String? = null,
    @SerializedName("subtopic")
    val subtopic: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("level")
    val level: String? = null,

    @SerializedName("ru_translations")
    val ruTranslationsDto: RuTranslationsDto = RuTranslationsDto(),
    @SerializedName("translations")
    val translationsDto: TranslationsDto = TranslationsDto(),
    @SerializedName("pronunciation")
    val pronunciationDto: PronunciationDto = PronunciationDto(),
    @SerializedName("pronounce")
    val pronounce: String? = null,

    @SerializedName("examples")
    val examples: List<ExampleDto> = listOf(),

    @SerializedName("example")
    val example: String? = null,
    @SerializedName("example_translation")
    val exampleTranslation: String? = null,
    @SerializedName("fact")
    val fact: String? = null,

    @SerializedName("interests")
    val interests: List<InterestsDto> = listOf(),
    @SerializedName("linked_phrases")
    val linkedPhraseDtos: List<LinkedPhraseDto> = listOf(),
)
