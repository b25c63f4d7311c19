/*
 * Carries a list of phrases as a TrainingModel; unlike GrammarRange, it is not Serializable.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GrammarRangeEntity(
    val grammars: List<Phrase>
) : TrainingModel, Parcelable
