/*
 * Maps one word of a word set to a row of the Room table "words", holding its text, translation,
 * media links, context and learning state.
 */
package com.quavolio.modules.features.wordset.data.database.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The index is unique over the pair, so a network word appears at most once in a set but can
 * appear in several sets.
 */
@Entity(
    tableName = "words",
    indices = [Index(value = ["wordSetId", "networkId"], unique = true)]
)
data class WordSetWordEntity (
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    var networkId: Long, //Word ID from network
    var wordSetId: Long,
    var wordValue: String,
    var transcription: String?,
    var translationId: Long?,
    var translation: String?,
    var pronunciation: String?, //Audio url
    var picture: String?,
    val context: String?,
    val contextTranslation: String?,
    var learningStatus: Int, //"UNKNOWN" "LEARNED" "IN_PROCESS"
    var repeatable: Int, //boolean
    var level: Int,
    var createdAt: Long
)
