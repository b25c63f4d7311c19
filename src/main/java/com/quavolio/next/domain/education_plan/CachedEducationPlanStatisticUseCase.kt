package com.quavolio.next.domain.education_plan

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.education_plan.EducationPlanStatistics
import com.quavolio.next.data.repository.education_plan.EducationPlanRepository
import javax.inject.Inject

/** The education plan levels loaded last, without a server call; an error while none are loaded. */
class CachedEducationPlanStatisticUseCase @Inject constructor(
    private val repository: EducationPlanRepository
) {
    operator fun invoke(): Result<List<EducationPlanStatistics>> = repository.getCachedStatistics()
}
