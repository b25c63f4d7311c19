package com.quavolio.next.domain.education_plan

import com.quavolio.next.data.repository.remote_config.RemoteConfigRepository
import com.quavolio.next.data.source.network.dto.config.EducationRewardEdPlan
import javax.inject.Inject

/** The education plan the remote config sets for new users. */
class EducationEdPlanUseCase @Inject constructor(
    private val repository: RemoteConfigRepository
) {
    suspend operator fun invoke(): EducationRewardEdPlan = repository.getEducationEdPlan()
}
