/*
 * Wraps a list of city rewards that defaults to empty rather than null.
 */
package com.quavolio.next.core.model.education_plan

data class EducationRewards(
    val maps: List<EducationCityReward> = listOf(),
)
