package com.quavolio.next.data.source.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The study-dashboard widget's last figures; the two dates are epoch milliseconds.
 */
@Entity(tableName = "study_widget_statistics")
data class StudyWidgetStatisticsEntity(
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
    @ColumnInfo(name = "date_update_words_learned_today")
    val dateUpdateWordsLearnedToday: Long,
    @ColumnInfo(name = "date_showing_goal_animation")
    val dateShowingGoalAnimation: Long
)
