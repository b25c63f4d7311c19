package com.quavolio.modules.core.api

import com.quavolio.modules.features.brainstorm.data.BrainstormSaveResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface WordsTrainingsApi {
    @POST("api/v1/words/trainings/process")
    fun processWordTraining(@Body body: WordTrainingRequestBody): Single<WordTrainingResponse>

    /** Saves a training's result; the answer holds the user's new xp level and the xp added. */
    @POST("api/v1/words/trainings/save")
    fun saveTrainingResult(@Body body: SaveWordTrainingResultRequestBody): Single<BrainstormSaveResponse>
}
