package com.quavolio.next.ui.study.presentation.study_widget

/** The figures of the study widget: the user's word counters and today's progress to the goal. */
data class StudyWidgetModel(
    val wordsLearnedCount: Int,
    val wordsLearnedTodayCount: Int,
    val wordsRepeatCount: Int,
    val wordsTotalCount: Int,
    val wordsGoal: Int,
)
