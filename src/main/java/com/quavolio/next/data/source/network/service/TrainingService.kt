/*
 * Drives word trainings over the network: a training is started with a POST that returns its
 * content and finished with a POST carrying the outcome, for regular, situation and repetition
 * kinds alike. Finishing a regular or repetition training reads back a list of
 * FinishTrainingResponseDto, while the situation finish returns no body. Every result is an
 * ApiResult, so callers branch on it instead of catching.
 */
package com.quavolio.next.data.source.network.service

import com.quavolio.next.core.model.training.SituationStatisticsDto
import com.quavolio.next.core.model.training.WordTrainingSituationApiDto
import com.quavolio.next.data.source.network.dto.dictionary.ChangeWordsStatusDto
import com.quavolio.next.data.source.network.dto.education_plan.EducationPlanLevelDto
import com.quavolio.next.data.source.network.dto.education_plan.EducationPlanTaskDto
import com.quavolio.next.data.source.network.dto.training.FinishRepetitionTrainingDto
import com.quavolio.next.data.source.network.dto.training.FinishSituationTrainingDto
import com.quavolio.next.data.source.network.dto.training.FinishTrainingDto
import com.quavolio.next.data.source.network.dto.training.FinishTrainingResponseDto
import com.quavolio.next.data.source.network.dto.training.PickWordRequestDto
import com.quavolio.next.data.source.network.dto.training.PickWordResponseDto
import com.quavolio.next.data.source.network.dto.training.RepetitionTrainingDto
import com.quavolio.next.data.source.network.dto.training.StartSituationTrainingDto
import com.quavolio.next.data.source.network.dto.training.StartTrainingDto
import com.quavolio.next.data.source.network.dto.training.TrainingDto
import com.quavolio.next.data.source.network.dto.training.WordSetByInterestDto
import com.quavolio.next.data.source.network.result.ApiResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TrainingService {
    @GET("api/v1/training/word-sets")
    suspend fun getWordSetByInterest(): ApiResult<List<WordSetByInterestDto>>

    /**
     * The pick criteria go in the body, and the reply is one PickWordResponseDto.
     */
    @POST("api/v1/training/pick-words")
    suspend fun getTrainingWords(@Body body: PickWordRequestDto): ApiResult<PickWordResponseDto>

    /**
     * Same body type as DictionaryService.changeWordsStatus, sent to the training path instead.
     */
    @POST("api/v1/training/words-status")
    suspend fun changeWordsStatus(@Body body: List<ChangeWordsStatusDto.Word>): ApiResult<Unit>

    @POST("api/v1/training/start")
    suspend fun startTraining(@Body body: StartTrainingDto): ApiResult<TrainingDto>

    @POST("api/v1/training/finish")
    suspend fun finishTraining(@Body body: FinishTrainingDto): ApiResult<List<FinishTrainingResponseDto>>

    /**
     * Its reply type comes from core.model rather than this service's dto package.
     */
    @POST("api/v1/training/situation/start")
    suspend fun startTrainingBySituation(@Body body: StartSituationTrainingDto): ApiResult<WordTrainingSituationApiDto>

    @POST("api/v1/training/situation/finish")
    suspend fun finishTrainingBySituation(@Body body: FinishSituationTrainingDto): ApiResult<Unit>

    /**
     * Each id becomes its own situation_id parameter, so [3, 7] gives
     * ?situation_id=3&situation_id=7, and an empty list sends none.
     */
    @GET("api/v1/training/situation/statistics")
    suspend fun statisticsBySituation(@Query("situation_id") situationIds: List<Int>): ApiResult<List<SituationStatisticsDto>>

    /**
     * The plan id alone selects the statistics, which are read as a list of levels.
     */
    @GET("api/v1/education-plan/{ed_plan_id}/statistics")
    suspend fun getEducationPlanStatistics(@Path("ed_plan_id") edPlanId: Int): ApiResult<List<EducationPlanLevelDto>>

    /**
     * The three ids fill the path in order, so (1, 2, 5) gives
     * api/v1/education-plan/1/levels/2/themes/5/tasks.
     */
    @GET("api/v1/education-plan/{ed_plan_id}/levels/{ed_level_id}/themes/{ed_theme_id}/tasks")
    suspend fun getEducationPlanLevelTasks(
        @Path("ed_plan_id") edPlanId: Int,
        @Path("ed_level_id") edLevelId: Int,
        @Path("ed_theme_id") edThemeId: Int,
    ): ApiResult<List<EducationPlanTaskDto>>

    /**
     * POST without a request body; nothing from the caller is sent.
     */
    @POST("api/v1/training/repetition/start")
    suspend fun startRepetitionTraining(): ApiResult<RepetitionTrainingDto>

    @POST("api/v1/training/repetition/finish")
    suspend fun finishRepetitionTraining(@Body body: FinishRepetitionTrainingDto): ApiResult<List<FinishTrainingResponseDto>>
}
