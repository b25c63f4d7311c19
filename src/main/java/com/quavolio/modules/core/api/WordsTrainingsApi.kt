package com.quavolio.modules.core.api

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface WordsTrainingsApi {
    @POST("api/v1/words/trainings/process")
    fun processWordTraining(@Body body: WordTrainingRequestBody): Single<WordTrainingResponse>
}
