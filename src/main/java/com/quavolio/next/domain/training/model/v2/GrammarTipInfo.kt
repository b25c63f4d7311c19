/*
 * Bundles optional tip content (a text phrase hint, a composite hint and a composite title), each
 * null when absent.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GrammarTipInfo(
    val phraseHint: String? = null,
    val compositePhraseHint: CompositeWords? = null,
    val titleComposite: CompositeWords? = null,
) : Parcelable
