package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WordEntity(
    val words: Words,
) : TrainingModel, Parcelable {
    // two entities are equal when they wrap the same word id
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WordEntity) return false
        // Only the id is compared, so wrappers with the same id but different content count as
        // equal.
        return words.word.id == other.words.word.id
    }

    override fun hashCode(): Int = words.word.id.hashCode()
}
