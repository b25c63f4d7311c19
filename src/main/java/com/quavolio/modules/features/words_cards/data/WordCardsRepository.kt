/*
 * Runs a word-card training session through a memory-and-disk cache and reports the results to the
 * server. A session starts by clearing both cached lists, fetching a fresh batch of words for the
 * selected word set and caching it. Each correct answer is appended to a second cached list. Words
 * still to show are the first list minus the second. Results are built from both lists plus the
 * set id and are either sent at once or handed to the scheduler.
 */
package com.quavolio.modules.features.words_cards.data

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.IScheduleManager
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.models.listOfTrainedWordModel
import com.quavolio.android.content.model.TrainedWordModel
import com.quavolio.modules.core.api.SaveWordTrainingResultRequestBody
import com.quavolio.modules.core.api.WordTrainingRequestBody
import com.quavolio.modules.core.api.WordsTrainingsApi
import com.quavolio.modules.core.corerepository.ISelectedTrainingRepository
import com.quavolio.modules.core.corerepository.IWordCardsRepository
import com.quavolio.modules.core.mapListOfTrainedWordModelsToSaveRequest
import com.quavolio.modules.core.mapToListOfTrainedWordModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3

class WordCardsRepository(
    private val wordsTrainingsApi: WordsTrainingsApi,
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    private val scheduleManager: IScheduleManager,
    private val selectedTraining: ISelectedTrainingRepository
) : IWordCardsRepository {

    /**
     * Both removals finish before the fetch starts, so right answers from an earlier session never
     * mix with the new words.
     */
    override fun clearCachedAndLoadNewWordModels(): Single<List<TrainedWordModel>> = memoryWithDiskCacheSource
        .remove(KEY_WORD_CARDS_MODELS)
        .andThen(memoryWithDiskCacheSource.remove(KEY_WORD_CARDS_RIGHT_ANSWERED_MODELS))
        .andThen(selectedTraining.getSelectedWordSetId().flatMap {
            wordsTrainingsApi.processWordTraining(WordTrainingRequestBody(TRAINING_TYPE_WORD_CARDS, it))
        })
        .map {
            // The fixed count COUNT_WORDS_CARDS (16) is passed to the response mapper.
            it.mapToListOfTrainedWordModel(COUNT_WORDS_CARDS)
        }
        .flatMap {
            // The list is emitted only after the put completes, so callers never get words that
            // are not yet cached.
            memoryWithDiskCacheSource.put(KEY_WORD_CARDS_MODELS, it, listOfTrainedWordModel)
                .toSingleDefault(it)
        }


    /**
     * A missing entry starts as an empty list; an equal model already present is appended again
     * rather than skipped.
     */
    override fun addRightAnsweredWordCardModel(model: TrainedWordModel): Completable = memoryWithDiskCacheSource
        .get<List<TrainedWordModel>>(KEY_WORD_CARDS_RIGHT_ANSWERED_MODELS, listOfTrainedWordModel)
        .switchIfEmpty(Single.just(listOf()))
        .map { it.toMutableList().apply { add(model) } }
        .flatMapCompletable {
            memoryWithDiskCacheSource.put(KEY_WORD_CARDS_RIGHT_ANSWERED_MODELS, it, listOfTrainedWordModel)
        }

    /**
     * The server's returned xpLevel is written into the login model only after the request
     * succeeds; a failed request ends this Completable with an error and leaves the login model
     * untouched.
     */
    override fun saveTranslateWordResults(): Completable = createSaveRequestBody()
        .flatMapCompletable { body ->
            wordsTrainingsApi.saveTrainingResult(body)
                .flatMapCompletable { result ->
                    Completable.fromAction {
                        val loginModel = LoginManager.getInstance().loginModel

                        loginModel.xpLevel = result.xpLevel

                        LoginManager.getInstance().commitChanges(loginModel)
                    }
                }
        }

    /**
     * Builds the same body as the immediate save but hands it to the scheduler instead of the
     * network.
     */
    override fun saveTranslateWordResultsLater(): Completable = createSaveRequestBody()
        .flatMapCompletable {
            scheduleManager.enqueueSendWordTrainingResultJob(it)
        }

    override fun getCachedWordList(): Single<List<TrainedWordModel>> {
        val readRightAnswered = memoryWithDiskCacheSource
            .get<List<TrainedWordModel>>(KEY_WORD_CARDS_RIGHT_ANSWERED_MODELS, listOfTrainedWordModel)
            .switchIfEmpty(Single.just(listOf()))

        val readWords = memoryWithDiskCacheSource
            .get<List<TrainedWordModel>>(KEY_WORD_CARDS_MODELS, listOfTrainedWordModel)
            .switchIfEmpty(Single.just(listOf()))

        // Keeps cached words that have no equal entry among the right answers, in cached order;
        // for words [a, b, c] and right answers [b], the result is [a, c], and an empty cache
        // gives an empty list.
        return Single.zip(readRightAnswered, readWords, BiFunction { rightAnswers, allAnswers ->
            val list = mutableListOf<TrainedWordModel>()

            allAnswers.forEach {
                if (!rightAnswers.contains(it)) {
                    list.add(it)
                }
            }

            list
        })
    }

    private fun createSaveRequestBody(): Single<SaveWordTrainingResultRequestBody> {
        val readRightAnswered = memoryWithDiskCacheSource
            .get<List<TrainedWordModel>>(KEY_WORD_CARDS_RIGHT_ANSWERED_MODELS, listOfTrainedWordModel)
            .switchIfEmpty(Single.just(listOf()))

        val cardsUrl = memoryWithDiskCacheSource
            .get<List<TrainedWordModel>>(KEY_WORD_CARDS_MODELS, listOfTrainedWordModel)
            .switchIfEmpty(Single.just(listOf()))

        // The zip waits for all three sources, so a failing set-id lookup fails the whole body
        // even when both cached lists are present.
        return Single.zip(
            readRightAnswered,
            cardsUrl,
            selectedTraining.getSelectedWordSetId(),
            Function3 { rightAnswered, allAnswers, setId ->
                mapListOfTrainedWordModelsToSaveRequest(
                    WORD_SET_WORDS_CARDS,
                    setId,
                    rightAnswered,
                    allAnswers
                )
            })
    }

    /**
     * The cache keys are shared by every method, so renaming one leaves entries written under the
     * old key unreachable.
     */
    private companion object {
        const val KEY_WORD_CARDS_MODELS = "WORD_CARDS_MODELS"
        const val KEY_WORD_CARDS_RIGHT_ANSWERED_MODELS = "WORD_CARDS_RIGHT_ANSWERED_MODELS"
        const val TRAINING_TYPE_WORD_CARDS = "word_get_words_cards"
        const val WORD_SET_WORDS_CARDS = "word_set_words_cards"
        const val COUNT_WORDS_CARDS = 16
    }
}
