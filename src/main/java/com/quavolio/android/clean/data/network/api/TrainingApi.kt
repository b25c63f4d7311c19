/*
 * Training endpoints: reading sets and results, insert-spaces and generic trainings, plus
 * listening trainings built on phrase collections and listening stories. The phrase collection and
 * the listening story each have a fetch, a reset and a result call; the reset calls return
 * Completable, which signals only success or failure.
 */
package com.quavolio.android.clean.data.network.api

import com.quavolio.android.clean.data.network.request.GetSetListRequestBody
import com.quavolio.android.clean.data.network.request.InsertSpaceRequestBody
import com.quavolio.android.clean.data.network.request.SaveTrainingRecreateAudioStoryResultRequestBody
import com.quavolio.android.clean.data.network.request.SaveTrainingResultRequestBody
import com.quavolio.android.clean.data.network.request.TrainingRequestBody
import com.quavolio.android.clean.data.network.response.TrainingResult
import com.quavolio.android.clean.models.TrainingInsertSpaceModel
import com.quavolio.android.clean.models.TrainingModel
import com.quavolio.android.clean.models.TrainingSetListModel
import com.quavolio.modules.core.api.ListeningRequestBody
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.request.ListeningRecreateSentenceRequest
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.request.ListeningRecreateSentenceResultRequest
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.response.ListeningAudioTrainingResult
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.response.ListeningRecreateSentenceCollectionResponse
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.response.ListeningSetResponse
import com.quavolio.modules.features.recreate_audio_story.data.response.ListeningRecreateStoryResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface TrainingApi {
    /**
     * Reading sets are asked for by POST with the training number in the body, while phrase and
     * story sets come from GET calls without parameters.
     */
    @POST("api/v1/trainings/sets")
    fun getReadingSetList(@Body body: GetSetListRequestBody): Single<List<TrainingSetListModel>>

    /**
     * Two overloads share the name saveTrainingResult and the body type picks the endpoint; this
     * one posts a reading result with its mistake count.
     */
    @POST("api/v1/trainings/result")
    fun saveTrainingResult(@Body body: SaveTrainingResultRequestBody): Single<TrainingResult>

    @POST("api/v1/trainings/insert-spaces")
    fun insertSpaces(@Body body: InsertSpaceRequestBody): Single<List<TrainingInsertSpaceModel>>

    @POST("api/v1/trainings/training")
    fun getTraining(@Body body: TrainingRequestBody): Single<TrainingModel>

    /**
     * Resetting and fetching a phrase collection take the same request type.
     */
    @POST("api/v1/trainings/phrase-collection/reset")
    fun resetPhraseCollection(@Body body: ListeningRecreateSentenceRequest): Completable

    @POST("api/v1/trainings/phrase-collection")
    fun getPhraseCollection(@Body body: ListeningRecreateSentenceRequest): Single<ListeningRecreateSentenceCollectionResponse>

    /**
     * Resetting and fetching a listening story both take a ListeningRequestBody.
     */
    @POST("api/v1/trainings/listening-story/reset")
    fun resetListeningStory(@Body body: ListeningRequestBody): Completable

    @POST("api/v1/trainings/listening-story")
    fun getListeningStory(@Body body: ListeningRequestBody): Single<ListeningRecreateStoryResponse>

    @GET("api/v1/trainings/phrase-sets")
    fun getPhraseSet(): Single<List<ListeningSetResponse>>

    @GET("api/v1/trainings/story-sets")
    fun getStorySet(): Single<List<ListeningSetResponse>>

    /**
     * Posts the correct word count for a story; the phrase-collection result call answers with the
     * same result type.
     */
    @POST("api/v1/trainings/listening-story/result")
    fun saveRecreateAudioTrainingResult(@Body body: SaveTrainingRecreateAudioStoryResultRequestBody): Single<ListeningAudioTrainingResult>

    /**
     * Overload of saveTrainingResult, chosen by its ListeningRecreateSentenceResultRequest body.
     */
    @POST("api/v1/trainings/phrase-collection/result")
    fun saveTrainingResult(@Body body: ListeningRecreateSentenceResultRequest): Single<ListeningAudioTrainingResult>
}
