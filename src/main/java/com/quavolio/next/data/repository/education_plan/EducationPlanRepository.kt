package com.quavolio.next.data.repository.education_plan

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.education_plan.EducationPlanStatistics
import com.quavolio.next.core.model.education_plan.EducationPlanTask

interface EducationPlanRepository {
    /** The levels of the plan [edPlanId] with the user's progress, from the server. */
    suspend fun getStatistics(edPlanId: Int): Result<List<EducationPlanStatistics>>

    /** The levels the last successful [getStatistics] gave; an error while none were loaded. */
    fun getCachedStatistics(): Result<List<EducationPlanStatistics>>

    /** The tasks of the theme [edThemeId] of the level [edLevelId] of the plan [edPlanId]. */
    suspend fun getLevelTasks(edPlanId: Int, edLevelId: Int, edThemeId: Int): Result<List<EducationPlanTask>>
}
