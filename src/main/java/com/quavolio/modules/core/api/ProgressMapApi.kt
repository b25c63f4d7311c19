package com.quavolio.modules.core.api

import com.quavolio.modules.features.progressmap.data.GetProgressMapResponse
import com.quavolio.modules.features.progressmap.data.GetProgressMapTasksResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ProgressMapApi {
    @GET("api/v1/progress-map")
    fun getProgressMap(): Single<GetProgressMapResponse>

    @GET("api/v1/progress-map/tasks")
    fun getProgressMapStepTasks(@Query("step_id") stepId: Int): Single<GetProgressMapTasksResponse>
}
