/*
 * Caches and submits Brainstorm training data through one shared memory-and-disk cache, in two
 * parallel flows kept under separate keys. The older flow fetches BaseTrainingWordModel lists from
 * the API, merges unseen words into the cache, records a chosen subset and a
 * BrainstormTrainingResult, then builds a save request from that result. The newer flow fetches
 * BrainstormWordModel lists, appends each right-answered and each selected word to its own cache
 * entry, and builds the save request from those two lists. Both flows take the word set id from
 * the selected training repository, and either send the request now or hand it to the schedule
 * manager for later.
 */
package com.quavolio.modules.features.brainstorm.data

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.IScheduleManager
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.models.brainstormTrainingResultModel
import com.quavolio.android.clean.models.listOfBaseTrainingWordModel
import com.quavolio.android.clean.models.listOfBrainstormWordModel
import com.quavolio.modules.core.api.WordsTrainingsApi
import com.quavolio.modules.core.corerepository.IBrainstormRepository
import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository
import com.quavolio.modules.features.brainstorm.data.mappers.mapBrainstormTrainingResponse
import com.quavolio.modules.features.brainstorm.data.mappers.mapToBrainstormFinishedResultInfoDomain
import com.quavolio.modules.features.brainstorm.data.mappers.mapToBrainstormSaveRequest
import com.quavolio.modules.features.brainstorm.data.mappers.mapToListOfBrainstormWordModel
import com.quavolio.modules.features.brainstorm.data.mappers.mapToResultInfoModel
import com.quavolio.modules.features.brainstorm.data.mappers.toBrainstormSaveRequest
import com.quavolio.modules.features.brainstorm.domain.BrainstormTrainingResultInfo
import com.quavolio.modules.features.brainstorm.domain.models.BrainstormTrainingResult
import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.BaseTrainingWordModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

/**
 * Holds no state of its own; every list and result lives in memoryWithDiskCacheSource under the
 * file-level keys, so instances sharing that source see the same data.
 */
class BrainstormRepository(
    private val wordsTrainingsApi: WordsTrainingsApi,
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    private val scheduleManager: IScheduleManager,
    private val selectedTrainingRepository: ISelectedTrainingRepository
) : IBrainstormRepository {

    /**
     * Returns only the words this call adds to the cache, not the whole cached list. Example: the
     * API gives ids 1, 2 and 3, with id 3 at progress 100, and the cache holds id 2; the result is
     * [1] and the cache becomes [1, 2].
     */
    override fun loadBrainstormTrainingWords(clearCached: Boolean): Single<List<BaseTrainingWordModel>> {
        // defer builds the remove calls only on subscription, so the cache is left untouched until
        // the returned Single runs; with clearCached set, the three older-flow entries are removed
        // before the API request starts.
        return Completable.defer { if (clearCached) clearCache() else Completable.complete() }
                .andThen(requestTrainingBrainstorm())
                .map { mapBrainstormTrainingResponse(it) }
                .zipWith(getBrainstormTrainingWords().map { it.map { it.id } },
                        BiFunction { newWordModels: List<BaseTrainingWordModel>, cachedIds: List<Int> ->
                            newWordModels.filter { !cachedIds.contains(it.id) && it.progress != 100 }
                        })
                .flatMap { newCachedWordModels ->
                    cacheBrainstormTrainingWords(newCachedWordModels).toSingle { newCachedWordModels }
                }
    }

    /**
     * mergeArray subscribes to all three removals at once and completes only after each has
     * completed; an error in any of them fails the whole Completable. The newer-flow keys are not
     * touched here.
     */
    private fun clearCache(): Completable {
        return Completable.mergeArray(
                memoryWithDiskCacheSource.remove(key = KEY_BRAINSTORM_BASE_TRAINING_WORD_MODELS),
                memoryWithDiskCacheSource.remove(key = KEY_BRAINSTORM_SELECTED_TRAINING_WORD_MODELS),
                memoryWithDiskCacheSource.remove(key = KEY_BRAINSTORM_TRAINING_RESULT_MODELS)
        )
    }

    /**
     * Sends the same request as clearCachedAndLoadNewWordModels; only the mapping of the response
     * differs.
     */
    private fun requestTrainingBrainstorm(): Single<BrainstormResponse> {
        return selectedTrainingRepository.getSelectedWordSetId().flatMap { wordSetId ->
            wordsTrainingsApi.processTrainingBrainstorm(BrainstormRequestBody(wordSetId))
        }
    }

    /**
     * The cache get yields nothing when the key is absent, so a missing entry reads as an empty
     * list rather than an error.
     */
    override fun getBrainstormTrainingWords(): Single<List<BaseTrainingWordModel>> {
        return memoryWithDiskCacheSource
                .get<List<BaseTrainingWordModel>>(key = KEY_BRAINSTORM_BASE_TRAINING_WORD_MODELS, type = listOfBaseTrainingWordModel)
                .toSingle(emptyList())
    }

    /**
     * Does no de-duplication itself; loadBrainstormTrainingWords filters out cached ids before
     * calling it.
     */
    private fun cacheBrainstormTrainingWords(newCachedWords: List<BaseTrainingWordModel>): Completable {
        return getBrainstormTrainingWords()
                .flatMapCompletable { oldWordModels ->
                    val updatedWordModels = newCachedWords + oldWordModels
                    memoryWithDiskCacheSource.put(
                            key = KEY_BRAINSTORM_BASE_TRAINING_WORD_MODELS,
                            value = updatedWordModels,
                            type = listOfBaseTrainingWordModel
                    )
                }
    }

    /**
     * Replaces any earlier selection. The result keeps the cached order, not the order of ids; ids
     * with no cached word are skipped, and repeating an id does not repeat the word.
     */
    override fun saveSelectedBrainstormTrainingWords(ids: List<Int>): Completable {
        return memoryWithDiskCacheSource
                .get<List<BaseTrainingWordModel>>(key = KEY_BRAINSTORM_BASE_TRAINING_WORD_MODELS, type = listOfBaseTrainingWordModel)
                .defaultIfEmpty(emptyList())
                .map { it.filter { ids.contains(it.id) } }
                .flatMapCompletable { selectedWordModels ->
                    memoryWithDiskCacheSource.put(key = KEY_BRAINSTORM_SELECTED_TRAINING_WORD_MODELS,
                            value = selectedWordModels,
                            type = listOfBaseTrainingWordModel)
                }
    }

    /**
     * Empty when nothing is stored under the selected key, for example right after
     * loadBrainstormTrainingWords ran with clearCached set.
     */
    override fun getSelectedTrainingWords(): Single<List<BaseTrainingWordModel>> {
        return memoryWithDiskCacheSource
                .get<List<BaseTrainingWordModel>>(key = KEY_BRAINSTORM_SELECTED_TRAINING_WORD_MODELS, type = listOfBaseTrainingWordModel)
                .toSingle(emptyList())
    }

    /**
     * Only one result is kept; each call overwrites the last.
     */
    override fun setBrainstormTrainingResults(result: BrainstormTrainingResult): Completable {
        return memoryWithDiskCacheSource.put(
                key = KEY_BRAINSTORM_TRAINING_RESULT_MODELS,
                value = result,
                type = brainstormTrainingResultModel
        )
    }

    /**
     * Sends the request built from the cached result, then pairs the response with the selected
     * words to build the result info. The login model's xpLevel is updated only on success, and
     * the update is skipped when no login model is present.
     */
    override fun saveBrainstormTrainingResults(): Single<BrainstormTrainingResultInfo> {
        return createBrainstormSaveRequest()
                .flatMap { data -> wordsTrainingsApi.saveTrainingResult(data) }
                .doOnSuccess { response ->
                    LoginManager.getInstance().loginModel?.let {
                        it.xpLevel = response.xpLevel
                        LoginManager.getInstance().commitChanges(it)
                    }
                }
                .zipWith(getSelectedTrainingWords(), BiFunction(BrainstormSaveResponse::mapToResultInfoModel))
    }

    /**
     * Builds the same request as saveBrainstormTrainingResults but hands it to the schedule
     * manager instead of sending it now, so no login update takes place here.
     */
    override fun saveBrainstormTrainingResultsLater(): Completable {
        return createBrainstormSaveRequest()
                .flatMapCompletable { data ->
                    scheduleManager.enqueueSendBrainstormResultJob(data)
                }
    }

    /**
     * Fails if either the cached result or the word set id is missing; the result must have been
     * stored by setBrainstormTrainingResults first.
     */
    private fun createBrainstormSaveRequest(): Single<BrainstormSaveRequestBody> {
        return getBrainstormTrainingResultFromCache().zipWith(
                selectedTrainingRepository.getSelectedWordSetId(),
                BiFunction { trainingResult: BrainstormTrainingResult, wordSetId: Long ->
                    trainingResult.toBrainstormSaveRequest(wordSetId)
                })
    }

    /**
     * toSingle without a default signals NoSuchElementException when nothing is cached under the
     * key, unlike the list getters, which fall back to an empty list.
     */
    private fun getBrainstormTrainingResultFromCache(): Single<BrainstormTrainingResult> {
        return memoryWithDiskCacheSource
                .get<BrainstormTrainingResult>(key = KEY_BRAINSTORM_TRAINING_RESULT_MODELS, type = brainstormTrainingResultModel)
                .toSingle()
    }

    /**
     * Removes the three newer-flow entries one after another before fetching, so answers from an
     * earlier session never mix with the new word list. The stored list keeps the mapped
     * instances; callers receive what getDeepCopyOfModelsList builds from them.
     */
    override fun clearCachedAndLoadNewWordModels(): Single<List<BrainstormWordModel>> {
        return memoryWithDiskCacheSource.remove(key = KEY_BRAINSTORM_WORD_MODELS)
                .andThen(memoryWithDiskCacheSource.remove(key = KEY_BRAINSTORM_WORD_MODELS_RIGHT_ANSWERED))
                .andThen(memoryWithDiskCacheSource.remove(key = KEY_BRAINSTORM_WORD_MODELS_SELECTED))
                .andThen(selectedTrainingRepository.getSelectedWordSetId()
                        .flatMap { wordSetId ->
                            wordsTrainingsApi.processTrainingBrainstorm(BrainstormRequestBody(wordSetId))
                        })
                .map { mapToListOfBrainstormWordModel(it) }
                .flatMap { wordModels ->
                    memoryWithDiskCacheSource.put(
                            key = KEY_BRAINSTORM_WORD_MODELS,
                            value = wordModels,
                            type = listOfBrainstormWordModel
                    ).toSingleDefault(wordModels)
                }
                .map {
                    // Applied after the put, so the caller gets the copyOf results rather than the
                    // list that was just stored.
                    getDeepCopyOfModelsList(it)
                }
    }

    /**
     * Returns only word-card models whose inner word id is in ids, in cached order. Other model
     * kinds and unknown ids are dropped, and an empty cache gives an empty list.
     */
    override fun getLoadedBrainstormWordCardModelsByIds(ids: List<Int>): Single<List<BrainstormWordModel.WordCardsWordModel>> {
        return memoryWithDiskCacheSource
                .get<List<BrainstormWordModel>>(key = KEY_BRAINSTORM_WORD_MODELS, type = listOfBrainstormWordModel)
                .switchIfEmpty(Single.just(emptyList()))
                .map { loadedWordModels ->
                    loadedWordModels.filter { model ->
                        model is BrainstormWordModel.WordCardsWordModel && ids.contains(model.innerWordModel.getWordId())
                    }
                }
                .map {
                    // The cast that follows succeeds as long as copyOf keeps each model's subtype,
                    // since the filter above lets only WordCardsWordModel through.
                    getDeepCopyOfModelsList(it)
                }
                .map { modelCopies -> modelCopies.map { it as BrainstormWordModel.WordCardsWordModel } }
    }

    /**
     * Reads the stored list, appends the model and writes the whole list back; a missing entry
     * starts a new list. Nothing stops the same word from being recorded twice.
     */
    override fun addRightBrainstormWord(model: BrainstormWordModel): Completable {
        return memoryWithDiskCacheSource
                .get<List<BrainstormWordModel>>(key = KEY_BRAINSTORM_WORD_MODELS_RIGHT_ANSWERED, type = listOfBrainstormWordModel)
                .switchIfEmpty(Single.just(emptyList()))
                .map { loadedRightAnsweredWordModels ->
                    val updatedList = loadedRightAnsweredWordModels.toMutableList()
                    updatedList.add(model)
                    updatedList
                }
                .flatMapCompletable { updatedList ->
                    memoryWithDiskCacheSource.put(
                            key = KEY_BRAINSTORM_WORD_MODELS_RIGHT_ANSWERED,
                            value = updatedList,
                            type = listOfBrainstormWordModel
                    )
                }
    }

    /**
     * Works like addRightBrainstormWord but on the selected-words entry, which
     * createSaveRequestBody passes on as all answered words.
     */
    override fun addSelectedForAnswerBrainstormWord(model: BrainstormWordModel): Completable {
        return memoryWithDiskCacheSource
                .get<List<BrainstormWordModel>>(key = KEY_BRAINSTORM_WORD_MODELS_SELECTED, type = listOfBrainstormWordModel)
                .switchIfEmpty(Single.just(emptyList()))
                .map { loadedSelectedModels ->
                    val updatedList = loadedSelectedModels.toMutableList()
                    updatedList.add(model)
                    updatedList
                }
                .flatMapCompletable { updatedList ->
                    memoryWithDiskCacheSource.put(
                            key = KEY_BRAINSTORM_WORD_MODELS_SELECTED,
                            value = updatedList,
                            type = listOfBrainstormWordModel
                    )
                }
    }

    /**
     * Unlike saveBrainstormTrainingResults, maps the response alone without pairing it with any
     * word list. The xpLevel update runs inside map, so it happens before the domain mapping and
     * only when the request succeeds.
     */
    override fun saveBrainstormResults(): Single<BrainstormTrainingResultInfo> {
        return createSaveRequestBody()
                .flatMap { requestBody -> wordsTrainingsApi.saveTrainingResult(requestBody) }
                .map { result ->
                    LoginManager.getInstance().loginModel?.let {
                        it.xpLevel = result.xpLevel
                        LoginManager.getInstance().commitChanges(it)
                    }
                    result
                }
                .map { mapToBrainstormFinishedResultInfoDomain(it) }
    }

    /**
     * Enqueues the same body that saveBrainstormResults would send; nothing is sent or mapped
     * here.
     */
    override fun saveBrainstormResultsLater(): Completable {
        return createSaveRequestBody()
                .flatMapCompletable { requestBody ->
                    scheduleManager.enqueueSendBrainstormResultJob(requestBody)
                }
    }


    /**
     * Missing answer lists count as empty, so a session with no recorded answers still produces a
     * request; only a failure of getSelectedWordSetId or of the cache reads fails it.
     */
    private fun createSaveRequestBody(): Single<BrainstormSaveRequestBody> {
        return Single.zip(
                memoryWithDiskCacheSource.get<List<BrainstormWordModel>>(
                        key = KEY_BRAINSTORM_WORD_MODELS_RIGHT_ANSWERED,
                        type = listOfBrainstormWordModel
                ).switchIfEmpty(Single.just(emptyList())),
                memoryWithDiskCacheSource.get<List<BrainstormWordModel>>(
                        key = KEY_BRAINSTORM_WORD_MODELS_SELECTED,
                        type = listOfBrainstormWordModel
                ).switchIfEmpty(Single.just(emptyList())),
                selectedTrainingRepository.getSelectedWordSetId(),
                Function3(
                        { rightAnsweredWords: List<BrainstormWordModel>,
                          allAnsweredWords: List<BrainstormWordModel>,
                          trainingInitialSetId: Long ->

                            mapToBrainstormSaveRequest(trainingInitialSetId, rightAnsweredWords, allAnsweredWords)
                        })
        )
    }

    /**
     * Возвращает глубокую копию переданного списка
     */
    private fun getDeepCopyOfModelsList(models: List<BrainstormWordModel>): List<BrainstormWordModel> {
        // Builds a new list of the same size and order, passing each element through
        // BrainstormWordModel.copyOf.
        return models.map { BrainstormWordModel.copyOf(it) }
    }
}

/**
 * Apart from KEY_BRAINSTORM_BASE_TRAINING_WORD_MODELS: this entry holds BrainstormWordModel lists,
 * that one BaseTrainingWordModel lists.
 */
private const val KEY_BRAINSTORM_WORD_MODELS = "BRAINSTORM_WORD_MODELS"

/**
 * Grows by one entry per addRightBrainstormWord call and is emptied only by
 * clearCachedAndLoadNewWordModels.
 */
private const val KEY_BRAINSTORM_WORD_MODELS_RIGHT_ANSWERED = "BRAINSTORM_RIGHT_ANSWERED_MODELS"

/**
 * Apart from KEY_BRAINSTORM_SELECTED_TRAINING_WORD_MODELS, which WordTrainingRepository reads as
 * BaseTrainingWordModel lists.
 */
private const val KEY_BRAINSTORM_WORD_MODELS_SELECTED = "BRAINSTORM_SELECTED_WORD_MODELS"

/**
 * Grows as loadBrainstormTrainingWords prepends new words; saveSelectedBrainstormTrainingWords
 * picks its subset from here.
 */
private const val KEY_BRAINSTORM_BASE_TRAINING_WORD_MODELS = "BRAINSTORM_MODELS"

/**
 * Overwritten as a whole by each saveSelectedBrainstormTrainingWords call and read back by
 * getSelectedTrainingWords.
 */
private const val KEY_BRAINSTORM_SELECTED_TRAINING_WORD_MODELS = "BRAINSTORM_SELECTED_MODELS"

/**
 * Holds a single BrainstormTrainingResult, not a list; clearCache removes it along with the two
 * older-flow lists.
 */
private const val KEY_BRAINSTORM_TRAINING_RESULT_MODELS = "BRAINSTORM_RESULT_MODELS"
