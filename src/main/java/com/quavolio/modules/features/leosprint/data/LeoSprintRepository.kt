package com.quavolio.modules.features.leosprint.data

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.IScheduleManager
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.modules.core.api.WordsTrainingsApi
import com.quavolio.modules.core.corerepository.ILeoSprintRepository
import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository
import com.quavolio.modules.features.leosprint.domain.LeoSprintFinishedResultInfoDomain
import com.quavolio.modules.features.leosprint.domain.SprintCumulativeResult
import com.quavolio.modules.features.leosprint.domain.mapSprintWordsItemToDomain
import com.quavolio.modules.features.leosprint.presentation.view.SprintAnswerStatusEnum
import com.quavolio.modules.features.wordtrainings.data.LeoSprintData
import com.quavolio.modules.features.wordtrainings.data.LeoSprintListWordsTraining
import io.reactivex.Completable
import io.reactivex.Single

/** The running sprint lives in the cache; results go to the server now or through a scheduled job. */
class LeoSprintRepository(
    private val wordsTrainingsApi: WordsTrainingsApi,
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    private val scheduleManager: IScheduleManager,
    private val selectedTrainingRepository: ISelectedTrainingRepository
) : ILeoSprintRepository {

    /** Asks the server for the words of the selected set and caches them as a new sprint, its first word asked. */
    override fun loadSprintData(): Single<SprintCumulativeResult> =
        selectedTrainingRepository.getSelectedWordSetId()
            .flatMap { wordSetId ->
                wordsTrainingsApi.processTrainingLeoSprint(
                    LeoSprintListWordsTraining(wordsetId = wordSetId, wordsetIdArray = arrayOf(LeoSprintData(wordSetId)))
                )
            }
            .map { response ->
                val items = response.game.items.map(::mapSprintWordsItemToDomain)
                // The first question is the one asked; each answer moves the next one in progress.
                items.firstOrNull()?.answerStatus = SprintAnswerStatusEnum.IN_PROGRESS
                SprintCumulativeResult(items)
            }
            .flatMap(::updateSprintResult)

    /** Fails with IllegalStateException when no sprint was loaded. */
    override fun getCachedSprintDataOrNotLoadedException(): Single<SprintCumulativeResult> =
        memoryWithDiskCacheSource.get<SprintCumulativeResult>(KEY_SPRINT_DATA, SprintCumulativeResult::class.java)
            .switchIfEmpty(Single.error(IllegalStateException("Leo Sprint data is not loaded")))

    override fun updateSprintResult(result: SprintCumulativeResult): Single<SprintCumulativeResult> =
        memoryWithDiskCacheSource.put(KEY_SPRINT_DATA, result, SprintCumulativeResult::class.java).toSingleDefault(result)

    /** The server's xp level and satiety are stored in the login model; the xp added is returned. */
    override fun saveLeoSprintResults(scoreCount: Int): Single<LeoSprintFinishedResultInfoDomain> =
        createSaveRequestBody(scoreCount)
            .flatMap { body -> wordsTrainingsApi.saveTrainingResult(body) }
            .map { response ->
                LoginManager.getInstance().loginModel?.let {
                    it.xpLevel = response.xpLevel
                    // Brings the points to the server's and its percentage with them.
                    it.incHungryPoints(response.hungryPoints - it.hungryPoints)
                    LoginManager.getInstance().commitChanges(it)
                }
                LeoSprintFinishedResultInfoDomain(response.xpPointsAdded)
            }

    override fun saveLeoSprintResultsLater(scoreCount: Int): Completable =
        createSaveRequestBody(scoreCount).flatMapCompletable(scheduleManager::enqueueSendWordTrainingResultJob)

    /** Only answered words are sent. */
    private fun createSaveRequestBody(scoreCount: Int): Single<LeoSprintSaveRequestBody> =
        getCachedSprintDataOrNotLoadedException().zipWith(selectedTrainingRepository.getSelectedWordSetId()) { result, wordSetId ->
            val answers = result.listItems
                .filter { it.answerStatus == SprintAnswerStatusEnum.CORRECT_ANSWER || it.answerStatus == SprintAnswerStatusEnum.ERROR_ANSWER }
                .associate { it.id to if (it.answerStatus == SprintAnswerStatusEnum.CORRECT_ANSWER) 1 else 0 }
            LeoSprintSaveRequestBody(wordSetId, answers, scoreCount)
        }

    private companion object {
        const val KEY_SPRINT_DATA = "LEO_SPRINT_DATA"
    }
}
