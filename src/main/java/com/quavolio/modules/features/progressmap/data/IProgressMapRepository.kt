package com.quavolio.modules.features.progressmap.data

import com.quavolio.android.clean.data.network.response.UsersPromiseScheduler
import com.quavolio.modules.features.dashboard.domain.dto.DashboardTask
import com.quavolio.modules.features.progressmap.domain.dto.ProgressMapRoadItemDomain
import com.quavolio.modules.features.progressmap.domain.dto.ProgressMapStateDomain
import com.quavolio.modules.features.progressmap.domain.dto.ProgressMapStepWithTasksDomain
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapBanner
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface IProgressMapRepository {
    /** The progress map kept in the cache; on a miss it is loaded from the server and cached. */
    fun getProgressMapStateFromCache(): Maybe<ProgressMapStateDomain>

    /** The banner of the loaded progress map; empty when the map has none. */
    fun getCurrentBanner(): Maybe<ProgressMapBanner>

    /** The words-promise schedule that came with the loaded progress map; empty when none. */
    fun getPromiseSchedule(): Maybe<UsersPromiseScheduler>

    fun selectProgressMapStepWithStoreToDisk(stepId: Int): Completable

    fun selectProgressMapStepTask(task: DashboardTask): Completable

    fun getSelectedProgressMapStepWithTasks(): Single<ProgressMapStepWithTasksDomain>

    fun getSelectedProgressMapStepFromCache(): Single<ProgressMapRoadItemDomain.Step>
}
