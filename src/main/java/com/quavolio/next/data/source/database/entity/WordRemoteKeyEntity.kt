package com.quavolio.next.data.source.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key of the next page of the dictionary list to load after the word with this id.
 */
@Entity(tableName = "word_remote_key")
data class WordRemoteKeyEntity(
    @PrimaryKey
    val id: Long,
    val nextPageKey: String?
)
