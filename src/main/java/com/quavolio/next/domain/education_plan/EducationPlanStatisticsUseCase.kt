package com.quavolio.next.domain.education_plan

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.education_plan.EducationPlanStatistics
import com.quavolio.next.data.repository.education_plan.EducationPlanRepository
import javax.inject.Inject

/** The levels of an education plan with the user's progress, from the server. */
class EducationPlanStatisticsUseCase @Inject constructor(
    private val repository: EducationPlanRepository
) {
    suspend operator fun invoke(edPlanId: Int): Result<List<EducationPlanStatistics>> =
        repository.getStatistics(edPlanId)
}
