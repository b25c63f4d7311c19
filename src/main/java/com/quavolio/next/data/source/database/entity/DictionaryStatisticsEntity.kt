/*
 * Room row of the dictionary_statistics table: six non-null whole-number figures, a goal among
 * them, stored under an integer key that the caller chooses.
 */
package com.quavolio.next.data.source.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id has no autoGenerate, so writing a second row with an id that already exists collides on
 * the primary key.
 */
@Entity(tableName = "dictionary_statistics")
data class DictionaryStatisticsEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "words_learned_count")
    val wordsLearnedCount: Int,
    @ColumnInfo(name = "words_learned_today_count")
    val wordsLearnedTodayCount: Int,
    @ColumnInfo(name = "words_repeat_count")
    val wordsRepeatCount: Int,
    @ColumnInfo(name = "words_total_count")
    val wordsTotalCount: Int,
    @ColumnInfo(name = "words_goal")
    val wordsGoal: Int,
    @ColumnInfo(name = "phrases_learned")
    val phrasesLearned: Int
)
