package com.quavolio.next.core.model.education_plan

/** Index of the reward given on reaching exactly [xp] experience, or -1 when none is. */
fun List<EducationCityReward>.getRewardIndexByXp(xp: Int): Int = indexOfFirst { it.experience == xp }
