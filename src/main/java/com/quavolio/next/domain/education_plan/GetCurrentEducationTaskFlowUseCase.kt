package com.quavolio.next.domain.education_plan

import com.quavolio.next.core.model.education_plan.EducationPlanTask
import com.quavolio.next.data.repository.education_plan.CurrentEducationTaskRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The education plan task the user is on, now and on each change; null while none is known. */
class GetCurrentEducationTaskFlowUseCase @Inject constructor(
    private val repository: CurrentEducationTaskRepository
) {
    operator fun invoke(): Flow<EducationPlanTask?> = repository.currentTask
}
