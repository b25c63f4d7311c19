package com.quavolio.next.data.repository.education_plan

import com.quavolio.next.core.model.education_plan.EducationCityReward
import com.quavolio.next.core.model.education_plan.EducationPlanTask
import kotlinx.coroutines.flow.StateFlow

/** The education plan task the user is on and the reward it leads to; null while none is known. */
interface CurrentEducationTaskRepository {
    val currentTask: StateFlow<EducationPlanTask?>
    val currentReward: StateFlow<EducationCityReward?>
}
