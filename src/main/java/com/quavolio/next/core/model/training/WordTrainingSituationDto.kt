/*
 * Maps one word-training JSON object onto Kotlin properties through Gson, with each
 * @SerializedName fixing the JSON key, so snake_case keys such as part_of_speech and
 * example_translation land in camelCase properties.
 */
package com.quavolio.next.core.model.training

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor; a key missing from the JSON therefore leaves its property null, and readers must
 * handle null for every field, including the nested translations object and the options list.
 */
data class WordTrainingSituationDto(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("word") val word: String? = null,
    @SerializedName("context") val context: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("transcript") val transcript: String? = null,
    @SerializedName("part_of_speech") val partOfSpeech: String? = null,
    @SerializedName("topic") val topic: String? = null,
    @SerializedName("subtopic") val subtopic: String? = null,
    @SerializedName("language") val language: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("level") val level: String? = null,
    @SerializedName("translate") val translate: String? = null,
    @SerializedName("template") val template: String? = null,
    @SerializedName("answer") val answer: String? = null,
    @SerializedName("translations") val translations: WordTrainingSituationTranslationsDto? = null,
    @SerializedName("pronounce") val pronounce: String? = null,
    @SerializedName("options") val options: List<String>? = null,
    @SerializedName("example") val example: String? = null,
    @SerializedName("example_translation") val exampleTranslation: String? = null,
    @SerializedName("fact") val fact: String? = null,
    @SerializedName("interests") val interests: String? = null
)
