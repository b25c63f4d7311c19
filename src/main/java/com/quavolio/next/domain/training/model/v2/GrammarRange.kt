/*
 * Carries an ordered list of phrases and is both Parcelable and Java Serializable.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class GrammarRange(
    val phrases: List<Phrase>
) : Parcelable, Serializable
