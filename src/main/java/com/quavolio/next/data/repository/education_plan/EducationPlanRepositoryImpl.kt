/*
 * Loads education plan levels and level tasks from the training service as Results. It keeps the
 * latest successfully loaded levels in memory for getCachedStatistics.
 */
package com.quavolio.next.data.repository.education_plan

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.education_plan.EducationPlanStatistics
import com.quavolio.next.core.model.education_plan.EducationPlanTask
import com.quavolio.next.data.repository.dictionary.mapper.asResultError
import com.quavolio.next.data.repository.education_plan.mapper.asDomain
import com.quavolio.next.data.source.network.result.ApiResult
import com.quavolio.next.data.source.network.service.CityService
import com.quavolio.next.data.source.network.service.TrainingService

class EducationPlanRepositoryImpl(
    private val trainingService: TrainingService,
    private val cityService: CityService,
) : EducationPlanRepository {

    /**
     * Marked volatile so that a list stored after a request on one thread is seen by readers on
     * another. Only successful loads overwrite it, whatever plan they were for; a failed load
     * keeps the previous list.
     */
    @Volatile
    private var cachedStatistics: List<EducationPlanStatistics>? = null

    override suspend fun getStatistics(edPlanId: Int): Result<List<EducationPlanStatistics>> =
        when (val result = trainingService.getEducationPlanStatistics(edPlanId)) {
            is ApiResult.Success -> result.value.map { it.asDomain() }
                .also { cachedStatistics = it }
                .let { Result.Success(it) }
            else -> result.asResultError()
        }

    /**
     * Reads only memory and makes no request. It fails until a getStatistics call has succeeded.
     */
    override fun getCachedStatistics(): Result<List<EducationPlanStatistics>> =
        cachedStatistics?.let { Result.Success(it) }
            ?: Result.Error(IllegalStateException("no education plan statistics loaded"))

    override suspend fun getLevelTasks(
        edPlanId: Int,
        edLevelId: Int,
        edThemeId: Int,
    ): Result<List<EducationPlanTask>> =
        when (val result = trainingService.getEducationPlanLevelTasks(edPlanId, edLevelId, edThemeId)) {
            is ApiResult.Success -> Result.Success(result.value.map { it.asDomain() })
            else -> result.asResultError()
        }
}
