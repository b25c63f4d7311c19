/*
 * Holds one training phrase: a template with answer options and the expected answer, plus its
 * translation and optional transcript, pronunciation, fact, hints, contexts and bubbles.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and every nullable field may be absent.
 */
@Parcelize
data class Phrase(
    val id: Int,
    val word: String,
    val template: String,
    val options: List<String>,
    val answer: String,
    val fullAnswer: String,
    val invalidParts: List<String>?,
    val translate: String,
    val transcript: String?,
    val pronounce: String?,
    val fact: String?,
    val compositeWords: CompositeWords?,
    val translateComposite: CompositeWords?,
    val phraseHint: PhraseHint?,
    val contexts: List<Context>,
    val bubbles: List<Bubble>,
): Parcelable, Serializable
