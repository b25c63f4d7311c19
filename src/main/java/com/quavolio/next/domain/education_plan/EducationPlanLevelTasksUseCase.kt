package com.quavolio.next.domain.education_plan

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.education_plan.EducationPlanTask
import com.quavolio.next.data.repository.education_plan.EducationPlanRepository
import javax.inject.Inject

/** The tasks of one theme of an education plan level, in order. */
class EducationPlanLevelTasksUseCase @Inject constructor(
    private val repository: EducationPlanRepository
) {
    suspend operator fun invoke(edPlanId: Int, edLevelId: Int, edThemeId: Int): Result<List<EducationPlanTask>> =
        repository.getLevelTasks(edPlanId, edLevelId, edThemeId)
}
