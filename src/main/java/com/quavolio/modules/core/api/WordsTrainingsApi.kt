package com.quavolio.modules.core.api

import com.quavolio.modules.features.brainstorm.data.BrainstormRequestBody
import com.quavolio.modules.features.brainstorm.data.BrainstormResponse
import com.quavolio.modules.features.brainstorm.data.BrainstormSaveResponse
import com.quavolio.modules.features.leo_sprint_battle.data.SprintWordsTrainingResponse
import com.quavolio.modules.features.phrazepuzzle.data.PhrazePuzzleResponse
import com.quavolio.modules.features.wordtrainings.data.LeoSprintListWordsTraining
import com.quavolio.modules.features.wordtrainings.data.WordTrainingsResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface WordsTrainingsApi {
    /** The word trainings and the user's word sets with their word counts per training. */
    @GET("api/v1/words/trainings")
    fun getWordTrainings(): Single<WordTrainingsResponse>

    @POST("api/v1/words/trainings/process")
    fun processWordTraining(@Body body: WordTrainingRequestBody): Single<WordTrainingResponse>

    @POST("api/v1/words/trainings/brainstorm")
    fun processTrainingBrainstorm(@Body body: BrainstormRequestBody): Single<BrainstormResponse>

    @POST("api/v1/words/trainings/phrase-puzzle")
    fun processTrainingPhrasePuzzle(@Body body: WordTrainingRequestBody): Single<PhrazePuzzleResponse>

    @POST("api/v1/words/trainings/leo-sprint")
    fun processTrainingLeoSprint(@Body body: LeoSprintListWordsTraining): Single<SprintWordsTrainingResponse>

    /** Saves a training's result; the answer holds the user's new xp level and the xp added. */
    @POST("api/v1/words/trainings/save")
    fun saveTrainingResult(@Body body: SaveWordTrainingResultRequestBody): Single<BrainstormSaveResponse>
}
