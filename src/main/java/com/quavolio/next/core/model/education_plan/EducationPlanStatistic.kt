/*
 * Holds one statistics theme: its texts, an optional task list, and completed versus total task
 * counts.
 */
package com.quavolio.next.core.model.education_plan

data class EducationPlanStatistic(
    val id: Int,
    val title: String,
    val subtitle: String?,
    val description: String?,
    val tasks: List<EducationPlanTask>?,
    val tasksAmount: Int,
    val tasksCompleted: Int,
)
