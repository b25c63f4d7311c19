package com.quavolio.next.core.model.training

/** A word (or sentence) of a situation training; [text] is the word itself. */
data class WordSituationModel(
    val id: Int? = null,
    val text: String? = null,
    val context: String? = null,
    val description: String? = null,
    val transcript: String? = null,
    val partOfSpeech: String? = null,
    val topic: String? = null,
    val language: String? = null,
    val image: String? = null,
    val level: String? = null,
    val translations: WordTrainingSituationTranslationsModel? = null,
    val pronounce: String? = null,
    val example: String? = null,
    val exampleTranslation: String? = null,
    val fact: String? = null,
    val interests: String? = null,
)
