package com.quavolio.next.core.model.dictionary

import java.io.File

/** A dictionary word as the screens show it; [status] is null while the user does not learn it. */
data class Word(
    val id: Long,
    val word: String,
    val description: String? = null,
    val translate: String,
    val context: String,
    val contextTranslate: String? = null,
    val transcript: String? = null,
    val imageUrl: String? = null,
    val soundUrl: String? = null,
    val level: String? = null,
    val partOfSpeech: String? = null,
    val topic: String? = null,
    val subtopic: String? = null,
    val status: WordStatus? = null,
    val source: WordSource = WordSource.GLOBAL,
) {
    /** The downloaded sound of [soundUrl], set once it is loaded; null until then or when it fails. */
    var soundFile: File? = null
}
