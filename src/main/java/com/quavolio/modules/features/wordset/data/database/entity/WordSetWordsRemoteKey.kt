/*
 * Holds at most one row per word set, because wordSetId alone is the primary key.
 */
package com.quavolio.modules.features.wordset.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "word_set_words_remote_keys"
)
data class WordSetWordsRemoteKey(
    @PrimaryKey
    val wordSetId: Long,
    val wordId: Long?,
    val groupName: String?
)
