/*
 * Holds one word entry read from JSON by Gson, with each property bound to its snake_case key
 * through @SerializedName, for example part_of_speech to partOfSpeech. Nested objects and lists
 * use their own DTO types, and WordsDto embeds this class both as the main word and as each
 * similar word.
 */
package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

/**
 * Only id, word and language are non-nullable; every other property is nullable and defaults to
 * null. Several data come in two shapes: an examples list beside example and example_translation
 * strings, a pronunciation object beside a pronounce string, and ru_translations beside
 * translations.
 */
data class WordDto(
    @SerializedName("id")
    val id: Int,

    @SerializedName("word")
    val word: String,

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
    val language: String,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("level")
    val level: String? = null,

    @SerializedName("ru_translations")
    val ruTranslationsDto: RuTranslationsDto? = null,

    @SerializedName("translations")
    val translationsDto: TranslationsDto? = null,

    @SerializedName("pronunciation")
    val pronunciationDto: PronunciationDto? = null,

    @SerializedName("pronounce")
    val pronounce: String? = null,

    @SerializedName("examples")
    val examples: List<ExampleDto>? = null,

    @SerializedName("example")
    val example: String? = null,

    @SerializedName("example_translation")
    val exampleTranslation: String? = null,

    @SerializedName("fact")
    val fact: String? = null,

    @SerializedName("syllables")
    val syllables: List<String>? = null,

    @SerializedName("interests")
    val interests: List<InterestsDto>? = null,

    @SerializedName("linked_phrases")
    val linkedPhrasesDto: List<LinkedPhraseDto>? = null
)
