package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * One piece of a sentence to put in place: [value] is the piece reduced to letters and digits (for
 * comparing), [text] the piece as shown.
 */
@Parcelize
data class Bubble(
    val value: String,
    val text: String,
    var color: String? = null,
    var status: BubbleStatus = BubbleStatus.IDLE,
    val id: String = java.util.UUID.randomUUID().toString(),
) : Parcelable, Serializable {
    /** The piece as written in the sentence, read when the answer is put together. */
    val origin: String get() = text
}
