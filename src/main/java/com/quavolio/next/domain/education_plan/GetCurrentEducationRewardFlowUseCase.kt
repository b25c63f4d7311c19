package com.quavolio.next.domain.education_plan

import com.quavolio.next.core.model.education_plan.EducationCityReward
import com.quavolio.next.data.repository.education_plan.CurrentEducationTaskRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The reward the current education plan task leads to, now and on each change; null while none is known. */
class GetCurrentEducationRewardFlowUseCase @Inject constructor(
    private val repository: CurrentEducationTaskRepository
) {
    operator fun invoke(): Flow<EducationCityReward?> = repository.currentReward
}
