package com.quavolio.android.clean.models

import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.lang.reflect.Type

/**
 * A set of reading/listening training texts. textsTrained maps each text id, in the set's order,
 * to whether the text is trained.
 */
class TrainingSetListModel(
        val id: Long,
        val name: String,
        val textsTrained: LinkedHashMap<Long, Boolean>
) : Serializable {

    companion object {
        val typeFromToken: Type = object : TypeToken<TrainingSetListModel>() {}.type
    }

    /** Throws NoSuchElementException for a set without texts. */
    val firstTextId: Long
        get() = textsTrained.keys.first()

    /** The first text not yet trained; the first text when all are trained. */
    val firstNonTrainedTextId: Long
        get() = textsTrained.entries.firstOrNull { !it.value }?.key ?: firstTextId

    fun isStarted(): Boolean = textsTrained.values.any { it }

    /** An empty set is not fully trained. */
    fun isFullTrained(): Boolean = textsTrained.isNotEmpty() && textsTrained.values.all { it }

    /** True when no text is marked untrained, so an empty set counts as checked. */
    fun isFullTrainedChecked(): Boolean = textsTrained.values.none { !it }

    /** Mutates this instance and returns it; an unknown id is added as trained. */
    fun withLearnedTraining(textId: Long): TrainingSetListModel {
        textsTrained[textId] = true
        return this
    }

    /** Marks every text untrained, keeping the ids. */
    fun clearTraining(): TrainingSetListModel {
        textsTrained.keys.forEach { textsTrained[it] = false }
        return this
    }
}
