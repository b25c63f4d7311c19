/*
 * Loads phrase puzzle phrases from the training API for the selected word set and keeps the
 * selected phrases, the training state and the XP results as keyed entries in the cache source. A
 * round usually goes: getNewTrainingPhrases fetches phrases, setTrainingPhrasesAsSelected stores
 * them, and one of the two save methods then sends results. Both save methods build their request
 * from whatever sits under CACHE_KEY_PHRASES, so the phrases must be stored first. The XP result
 * group shares that phrases key, so writing or clearing it also replaces or drops the selected
 * phrase list.
 */
package com.quavolio.modules.features.phrazepuzzle.data

import com.quavolio.android.clean.data.IScheduleManager
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.models.intTypeFromToken
import com.quavolio.android.clean.models.listOfPhrasePuzzlePhraseDomain
import com.quavolio.android.clean.models.phrasePuzzleTrainingStateDomain
import com.quavolio.modules.core.api.SaveWordTrainingResultRequestBody
import com.quavolio.modules.core.api.WordTrainingRequestBody
import com.quavolio.modules.core.api.WordsTrainingsApi
import com.quavolio.modules.core.corerepository.IPhrasePuzzleRepository
import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository
import com.quavolio.modules.features.phrazepuzzle.data.mappers.mapListOfPhrazeToPhrasePuzzlePhraseDomain
import com.quavolio.modules.features.phrazepuzzle.data.mappers.mapToPhrasePuzzleTrainedPhrasesWithXpInfoDomain
import com.quavolio.modules.features.phrazepuzzle.data.mappers.mapToSaveWordTrainingRequest
import com.quavolio.modules.features.phrazepuzzle.domain.dto.PhrasePuzzlePhraseDomain
import com.quavolio.modules.features.phrazepuzzle.domain.dto.PhrasePuzzleTrainedPhrasesWithXpInfoDomain
import com.quavolio.modules.features.phrazepuzzle.domain.dto.PhrasePuzzleTrainingStateDomain
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3

/**
 * Implements IPhrasePuzzleRepository. The cache source is the only state, so separate instances
 * built on the same cache source see the same entries.
 */
class PhrasePuzzleRepository(private val wordsTrainingsApi: WordsTrainingsApi,
                             private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
                             private val scheduleManager: IScheduleManager,
                             private val selectedTraining: ISelectedTrainingRepository
) : IPhrasePuzzleRepository {
    /**
     * CACHE_KEY_PHRASES is written by setTrainingPhrasesAsSelected, by both XP info setters and by
     * the server save path, so each of these overwrites the others' list.
     */
    private val CACHE_KEY_PHRASES: String = "PHRASE_PUZZLE_PHRASES_DOMAIN"
    private val CACHE_KEY_TRAINING_STATE: String = "PHRASE_PUZZLE_TRAINING_STATE_DOMAIN"
    private val CACHE_KEY_ADDED_XP_AMOUNT: String = "PHRASE_PUZZLE_ADDED_XP_COUNT"
    private val CACHE_KEY_HUNGRY_POINTS_AMOUNT: String = "PHRASE_HUNGRY_ADDED_XP_COUNT"

    /**
     * The selected word set id is read first, then sent with the "word_get_phrase_puzzle" action.
     * The result is mapped from game.phrazes and returned without being cached, so callers must
     * pass it to setTrainingPhrasesAsSelected themselves.
     */
    override fun getNewTrainingPhrases(): Single<List<PhrasePuzzlePhraseDomain>> {
        return selectedTraining.getSelectedWordSetId()
                .flatMap { currentWordSetId ->
                    wordsTrainingsApi
                            .processTrainingPhrasePuzzle(WordTrainingRequestBody("word_get_phrase_puzzle", currentWordSetId))
                            .map { GamePhrasePuzzleResponseModel -> mapListOfPhrazeToPhrasePuzzlePhraseDomain(GamePhrasePuzzleResponseModel.game.phrazes) }
                }
    }

    override fun getSelectedTrainingPhrases(): Maybe<List<PhrasePuzzlePhraseDomain>> {
        return memoryWithDiskCacheSource.get(CACHE_KEY_PHRASES, listOfPhrasePuzzlePhraseDomain)

    }

    /**
     * Flattens the stored list and filters by learningState, where false keeps every state other
     * than LEARNED_CORRECT. Example: of three stored phrases with one LEARNED_CORRECT, true yields
     * one and false yields two. Because toList emits even when no item arrives, the result is an
     * empty list, never an empty Maybe, both when nothing matches and when nothing is stored.
     */
    override fun getSelectedTrainingPhrasesByLearnedCorrectParam(isLearnedCorrect: Boolean): Maybe<List<PhrasePuzzlePhraseDomain>> {
        return getSelectedTrainingPhrases()
                .flattenAsObservable { listOfPhrases -> listOfPhrases }
                .filter { phraseDomain ->
                    if (isLearnedCorrect)
                        phraseDomain.learningState == PhrasePuzzlePhraseDomain.PhrasePuzzleLearningState.LEARNED_CORRECT
                    else
                        phraseDomain.learningState != PhrasePuzzlePhraseDomain.PhrasePuzzleLearningState.LEARNED_CORRECT
                }
                .toList()
                .toMaybe()

    }

    /**
     * Only the phrases entry is persisted here. The training state has its own storeToDisk call
     * below.
     */
    override fun saveSelectedTrainingPhrasesToDisk(): Completable {
        return memoryWithDiskCacheSource.storeToDisk(CACHE_KEY_PHRASES)
    }

    override fun clearSelectedPhrases(): Completable {
        return memoryWithDiskCacheSource.remove(CACHE_KEY_PHRASES)
    }

    override fun setTrainingPhrasesAsSelected(phrases: List<PhrasePuzzlePhraseDomain>): Completable =
            memoryWithDiskCacheSource.put(
                    key = CACHE_KEY_PHRASES,
                    value = phrases,
                    type = listOfPhrasePuzzlePhraseDomain
            )

    /**
     * In RxJava 2, Maybe.flatMapSingle signals NoSuchElementException when the source is empty, so
     * with no cached phrases this fails before any request is sent. On success, the server's
     * trained phrases replace the cached list, then addedXp and hungryPoints are written one after
     * another, and only then is the result emitted. If a put fails, the later puts are skipped,
     * the Single errors and the group is left partly written.
     */
    override fun saveCurrentTrainingPhrasesWithUpdateSelectedWithXpInfo(): Single<PhrasePuzzleTrainedPhrasesWithXpInfoDomain> {
        return createSaveRequestBodyFromSelectedPhrases()
                .flatMapSingle { responseBody ->
                    wordsTrainingsApi
                            .saveTrainingResult(responseBody)
                            .map { response -> mapToPhrasePuzzleTrainedPhrasesWithXpInfoDomain(response) }
                }
                .flatMap { trainedPhrases -> memoryWithDiskCacheSource
                        .put(
                                key = CACHE_KEY_PHRASES,
                                value = trainedPhrases.phrases,
                                type = listOfPhrasePuzzlePhraseDomain
                        )
                        .andThen(
                                memoryWithDiskCacheSource
                                        .put(
                                                key = CACHE_KEY_ADDED_XP_AMOUNT,
                                                value = trainedPhrases.addedXp,
                                                type = intTypeFromToken
                                        )
                        )
                        .andThen(
                                memoryWithDiskCacheSource
                                        .put(
                                                key = CACHE_KEY_HUNGRY_POINTS_AMOUNT,
                                                value = trainedPhrases.hungryPoints,
                                                type = intTypeFromToken
                                        )
                        )
                        .andThen(Single.just(trainedPhrases))
                }
    }

    /**
     * With no cached phrases the Maybe completes empty and flatMapCompletable completes without
     * enqueuing a job. Otherwise the same request body as the direct save is handed to the
     * scheduler, and the cache is not updated.
     */
    override fun saveCurrentTrainingPhrasesLater(): Completable {
        return createSaveRequestBodyFromSelectedPhrases()
                .flatMapCompletable { body -> scheduleManager.enqueueSendWordTrainingResultJob(body) }
    }

    /**
     * Maybe.zip emits only when all three entries are present. Example: cached phrases with no
     * addedXp entry give an empty result, not a partial object with default numbers.
     */
    override fun getSelectedTrainedPhrasesWithXpInfo(): Maybe<PhrasePuzzleTrainedPhrasesWithXpInfoDomain> {
        return Maybe.zip(
                memoryWithDiskCacheSource.get(CACHE_KEY_PHRASES, listOfPhrasePuzzlePhraseDomain),
                memoryWithDiskCacheSource.get(CACHE_KEY_ADDED_XP_AMOUNT, intTypeFromToken),
                memoryWithDiskCacheSource.get(CACHE_KEY_HUNGRY_POINTS_AMOUNT, intTypeFromToken),
                Function3<List<PhrasePuzzlePhraseDomain>, Int, Int, PhrasePuzzleTrainedPhrasesWithXpInfoDomain>
                { phrases, addedXp, hungryPoints ->
                    PhrasePuzzleTrainedPhrasesWithXpInfoDomain(
                            hungryPoints = hungryPoints,
                            addedXp = addedXp,
                            phrases = phrases
                    )
                })
    }

    /**
     * Writes the same three entries in the same order as the server save path. Each andThen starts
     * only after the previous put completes, so a failure stops the later writes.
     */
    override fun setSelectedTrainedPhrasesWithXpInfo(phrasesWithXpInfo: PhrasePuzzleTrainedPhrasesWithXpInfoDomain): Completable {
        return memoryWithDiskCacheSource
                .put(
                        key = CACHE_KEY_PHRASES,
                        value = phrasesWithXpInfo.phrases,
                        type = listOfPhrasePuzzlePhraseDomain
                )
                .andThen(
                        memoryWithDiskCacheSource
                                .put(
                                        key = CACHE_KEY_ADDED_XP_AMOUNT,
                                        value = phrasesWithXpInfo.addedXp,
                                        type = intTypeFromToken
                                )
                )
                .andThen(
                        memoryWithDiskCacheSource
                                .put(
                                        key = CACHE_KEY_HUNGRY_POINTS_AMOUNT,
                                        value = phrasesWithXpInfo.hungryPoints,
                                        type = intTypeFromToken
                                )
                )
    }

    /**
     * Removes the shared phrases key as well, so this also clears what getSelectedTrainingPhrases
     * returns.
     */
    override fun clearSelectedTrainedPhrasesWithXpInfo(): Completable {
        return memoryWithDiskCacheSource
                .remove(CACHE_KEY_PHRASES)
                .andThen(memoryWithDiskCacheSource.remove(CACHE_KEY_ADDED_XP_AMOUNT))
                .andThen(memoryWithDiskCacheSource.remove(CACHE_KEY_HUNGRY_POINTS_AMOUNT))
    }

    /**
     * The training state lives under its own key and is independent of the phrase and XP entries.
     */
    override fun setTrainingStateAsSelected(state: PhrasePuzzleTrainingStateDomain): Completable =
            memoryWithDiskCacheSource.put(
                    key = CACHE_KEY_TRAINING_STATE,
                    value = state,
                    type = phrasePuzzleTrainingStateDomain
            )


    override fun getSelectedTrainingState(): Maybe<PhrasePuzzleTrainingStateDomain> =
            memoryWithDiskCacheSource.get(
                    key = CACHE_KEY_TRAINING_STATE,
                    type = phrasePuzzleTrainingStateDomain
            )

    /**
     * Persists only the training state entry, mirroring saveSelectedTrainingPhrasesToDisk for
     * phrases.
     */
    override fun saveSelectedTrainingStateToDisk() = memoryWithDiskCacheSource.storeToDisk(CACHE_KEY_TRAINING_STATE)

    override fun clearSelectedTrainingState() = memoryWithDiskCacheSource.remove(CACHE_KEY_TRAINING_STATE)

    /**
     * Pairs the selected word set id with the cached phrase list. If no list is cached, the inner
     * Maybe is empty and so is the result, which both save methods depend on.
     */
    private fun createSaveRequestBodyFromSelectedPhrases(): Maybe<SaveWordTrainingResultRequestBody> {
        return selectedTraining.getSelectedWordSetId()
                .flatMapMaybe { currentWordSetId ->
                    memoryWithDiskCacheSource
                            .get<List<PhrasePuzzlePhraseDomain>>(CACHE_KEY_PHRASES, listOfPhrasePuzzlePhraseDomain)
                            .map { trainedWordsList ->
                                mapToSaveWordTrainingRequest(trainedWordsList, currentWordSetId)
                            }
                }
    }
}
