/*
 * Pairs one answer text with whether it counts as correct.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhraseAnswer(
    val text: String,
    val isCorrect: Boolean,
): Parcelable, Serializable
