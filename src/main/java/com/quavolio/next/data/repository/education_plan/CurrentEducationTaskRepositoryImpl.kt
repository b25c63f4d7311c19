package com.quavolio.next.data.repository.education_plan

import com.quavolio.next.core.model.education_plan.EducationCityReward
import com.quavolio.next.core.model.education_plan.EducationPlanTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Kept in memory for the app's lifetime (bound as a singleton). */
class CurrentEducationTaskRepositoryImpl : CurrentEducationTaskRepository {
    override val currentTask: StateFlow<EducationPlanTask?> = MutableStateFlow(null)
    override val currentReward: StateFlow<EducationCityReward?> = MutableStateFlow(null)
}
