package com.quavolio.modules.features.wordset.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The user's dictionary counters; the table holds one row, replaced on each refresh.
 */
@Entity(tableName = "dictionary_stat")
data class DictionaryStatEntity(
    @PrimaryKey
    val id: Int = 0,
    val setsCount: Int,
    val setsLearnedCount: Int,
    val setsNewCount: Int,
    val setsLearningCount: Int,
    val wordsCount: Int,
    val wordsNewCount: Int,
    val wordsLearningCount: Int,
    val wordsLearnedCount: Int,
    val userWordsPromise: Int,
    val countWordsLearnedToday: Int,
    val countWordsRepetition: Int,
    val dateAnimateTrophy: Long
)
