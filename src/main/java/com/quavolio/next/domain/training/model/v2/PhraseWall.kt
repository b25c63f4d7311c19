package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/** A phrase of the phrase wall: [source] and [target] around the gap the answer fills. */
@Parcelize
data class PhraseWall(
    val id: Int,
    val source: String,
    val target: String,
    val answer: PhraseWallAnswer,
    val fullPhrase: String,
    val options: List<String>,
) : Parcelable, Serializable
