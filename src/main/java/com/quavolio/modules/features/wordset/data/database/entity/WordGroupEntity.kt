package com.quavolio.modules.features.wordset.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A date group of the user dictionary; its words carry the same groupName.
 */
@Entity(tableName = "groups")
data class WordGroupEntity(
    @PrimaryKey(autoGenerate = true)
    var localId: Long? = null,
    val groupWordsCount: Int,
    val groupName: String
)
