package com.quavolio.android.clean.data.network.api

import com.quavolio.android.clean.data.network.request.GetSetListRequestBody
import com.quavolio.android.clean.data.network.request.SaveTrainingResultRequestBody
import com.quavolio.android.clean.data.network.response.TrainingResult
import com.quavolio.android.clean.models.TrainingSetListModel
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface TrainingApi {
    @POST("api/v1/trainings/sets")
    fun getReadingSetList(@Body body: GetSetListRequestBody): Single<List<TrainingSetListModel>>

    @POST("api/v1/trainings/result")
    fun saveTrainingResult(@Body body: SaveTrainingResultRequestBody): Single<TrainingResult>
}
