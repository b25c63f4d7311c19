package com.quavolio.next.core.model.survey

/** An answer of a survey question: its [title], the [value] it stands for, and whether it is chosen. */
data class SurveyItem(
    val title: String,
    val value: Any?,
    val isSelected: Boolean = false,
)
