package com.quavolio.modules.core.corerepository

import com.quavolio.modules.features.dashboard.domain.dto.DashboardTask
import io.reactivex.Single

interface IRecommendationsRepository {
    /** The home dashboard's tasks, in stored order. */
    fun getDashboardTasks(): Single<List<DashboardTask>>
}
