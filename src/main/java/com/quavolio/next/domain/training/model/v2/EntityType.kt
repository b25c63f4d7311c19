/*
 * Kinds of training entity; Java serialization writes enum constants by name, so renaming one
 * stops stored copies from reading back.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class EntityType : Parcelable, Serializable {
    WORD,
    WORD_PRACTICE_PHRASE,
    WORD_ASSOCIATED_PHRASE,
    WORD_CHECK_KNOWLEDGE_PHRASE,
    GRAMMAR_RANGE,
}
