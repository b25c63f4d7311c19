/*
 * Holds a step's type, mechanic and word index, each nullable and null by default.
 */
package com.quavolio.next.core.model.training

data class WordTrainingSituationStepsModel(
    val type: String? = null,
    val mechanic: String? = null,
    val wordIndex: Int? = null
)
