/*
 * Hint data for a phrase; all three fields are nullable, so any may be absent.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhraseHint(
    val title: String?,
    val titleComposite: CompositeWords?,
    val text: CompositeWords?,
): Parcelable, Serializable
