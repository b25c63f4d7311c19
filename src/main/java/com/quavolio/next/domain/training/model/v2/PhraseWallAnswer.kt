/*
 * The answer that fills a phrase-wall gap, with its translation; it starts hidden, with no hint
 * shown yet.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhraseWallAnswer(
    val text: String,
    val translation: String,
    val type: PhraseWallType = PhraseWallType.HIDDEN,
    val wasHintShown: Boolean = false,
) : Parcelable, Serializable
