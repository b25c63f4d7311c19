/*
 * Wraps a single Phrase as a TrainingModel that can be passed in an Android Parcel.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GrammarEntity(
    val grammar: Phrase
) : Parcelable, TrainingModel
