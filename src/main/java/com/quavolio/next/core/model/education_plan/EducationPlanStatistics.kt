/*
 * Groups a plan's id and name with its per-theme statistics list.
 */
package com.quavolio.next.core.model.education_plan

data class EducationPlanStatistics(
    val id: Int,
    val name: String,
    val themes: List<EducationPlanStatistic>
)
