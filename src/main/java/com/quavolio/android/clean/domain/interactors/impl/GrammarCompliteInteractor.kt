/*
 * Runs a grammar training session over several repositories. It finds the rule selected for
 * learning, loads that rule's sentences and checks their sound files, then marks the rule and
 * sentences as selected. At the end it saves the translated answers and returns summary info. Most
 * chains start from rulesRepository.getSelectedForLearn() and turn an empty result into a
 * RuntimeException. State lives only in the repositories: the selected rule and the translated
 * sentences are read again at save time, so the selection and the translation must happen before
 * any save.
 */
package com.quavolio.android.clean.domain.interactors.impl

import com.quavolio.android.clean.data.network.response.SaveTrainingResponse
import com.quavolio.android.clean.domain.GrammarTrainingResultInfo
import com.quavolio.android.clean.domain.interactors.IGrammarCompliteInteractor
import com.quavolio.android.clean.models.GrammarRulesModel
import com.quavolio.android.clean.models.exceptions.EmptyDataException
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingSentenceModel
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingSentencesWithAllFilesLoadedModel
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingTranslatedSentenceModel
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IFileRepository
import com.quavolio.android.clean.repositories.IGrammarCompliteRepository
import com.quavolio.android.clean.repositories.IGrammarRulesRepository
import com.quavolio.android.clean.repositories.IGrammarTrainingSentenceRepository
import com.quavolio.android.clean.repositories.IGrammarTrainingTranslatedSentenceRepository
import com.quavolio.android.utils.DateTimeUtils
import com.quavolio.android.utils.NetworkUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers

/**
 * Holds no mutable state of its own. Every result is rebuilt from the six repositories on each
 * call.
 */
class GrammarCompliteInteractor(
    val repository: IGrammarCompliteRepository,
    val rulesRepository: IGrammarRulesRepository,
    val translatedSentenceRepository: IGrammarTrainingTranslatedSentenceRepository,
    val appPreferencesRepository: IAppPreferencesRepository,
    val grammarTrainingSentenceRepository: IGrammarTrainingSentenceRepository,
    val fileRepository: IFileRepository
) : IGrammarCompliteInteractor {
    /**
     * The rule lookup runs on the io scheduler and the result is delivered on the main thread. A
     * missing rule becomes an error instead of an empty completion.
     */
    override fun getSelectedForLearnGrammarRulesModel(): Single<GrammarRulesModel> = rulesRepository.getSelectedForLearn()
            .switchIfEmpty(Single.error(RuntimeException("Training rule was not set")))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Passes straight through with no scheduler change, so the caller chooses the threads.
     */
    override fun setRuleCompleted(): Completable = rulesRepository.setRuleCompleted()

    /**
     * Passes straight through with no scheduler change, so the caller chooses the threads.
     */
    override fun selectSentence(sentence: GrammarTrainingTranslatedSentenceModel): Completable {
        return translatedSentenceRepository.selectTranslatedSentence(sentence)
    }

    /**
     * Reloads the sentences for the current rule and stores both rule and sentences as the
     * training selection. It subscribes on io and observes on the main thread.
     */
    override fun sentenceByRule(): Completable {
        return rulesRepository.getSelectedForLearn()
                    .switchIfEmpty(Single.error(RuntimeException("Training rule was not set")))
                    .flatMap { rule ->
                        val ruleSingle = Single.just(rule)
                        // Sound files are requested for every sentence. The first failure ends the
                        // file check and turns into false instead of an error. For example, with
                        // three sentences of which one file fails, the sentences still go on with
                        // allFilesLoaded = false.
                        val sentenceAndFileLoadingResultSingle =
                            grammarTrainingSentenceRepository.requestSentencesListByRuleId(rule.id)
                                .map { sentences ->
                                    if (sentences.isEmpty()) {
                                        // An empty list aborts the whole Completable with this
                                        // error, so neither the rule nor any sentences get
                                        // selected.
                                        throw EmptyDataException()
                                    }
                                    sentences
                                }.flatMap { sentences ->
                                    Observable.fromIterable(sentences)
                                        .flatMapCompletable { sentence ->
                                            fileRepository.getFileSyncOrError(sentence.soundUrl).toCompletable()
                                        }.toSingleDefault(true)
                                        .onErrorReturnItem(false)
                                        .map { soundFilesLoadingResult ->
                                            GrammarTrainingSentencesWithAllFilesLoadedModel(
                                                sentences = sentences,
                                                allFilesLoaded = soundFilesLoadingResult
                                            )
                                        }
                                }
                        // ruleSingle emits at once, so the zip only waits for the sentence result.
                        // It pairs the two so the next step gets both.
                        Single.zip(
                            ruleSingle,
                            sentenceAndFileLoadingResultSingle,
                            BiFunction<GrammarRulesModel, GrammarTrainingSentencesWithAllFilesLoadedModel, Pair<GrammarRulesModel, GrammarTrainingSentencesWithAllFilesLoadedModel>> { t1, t2 -> t1 to t2 }
                        )
                    }
                    .flatMapCompletable { rulesAndSentencesPair ->
                        selectSentencesForTrainingWithOptSelectRule(rulesAndSentencesPair.second.sentences.toMutableList(), rulesAndSentencesPair.first)
                    }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * With a rule, it first stores that rule as selected for learning and then selects the
     * sentences. With null, only the sentences are selected. The sentence call is made when this
     * method runs, but its Completable is subscribed only after the rule step completes.
     */
    fun selectSentencesForTrainingWithOptSelectRule(
        sentences: List<GrammarTrainingSentenceModel>,
        rule: GrammarRulesModel? = null
    ) = Completable.defer { rule?.run { rulesRepository.selectForLearn(this) } ?: Completable.complete() }
        .andThen(grammarTrainingSentenceRepository.selectGrammarTrainingSentences(sentences))

    /**
     * A new read of the repository property on each call. Callers that call this twice subscribe
     * to two separate sources.
     */
    override fun getAllTranslatedSentences() = translatedSentenceRepository.allTranslatedSentences

    /**
     * Uses the same empty-rule error as the other lookups. No scheduler is applied here.
     */
    override fun getRuleName(): Single<String> {
        return rulesRepository.getSelectedForLearn()
                .switchIfEmpty(Single.error(RuntimeException("Training rule was not set")))
                .map {
                    it.title
                }
    }

    /**
     * First tries the online save. On success it returns SavedResult with the days until repeat,
     * the rule name, the answers and the mistake count. On a network error it queues the save and
     * returns UnsavedResult without repeat days. Any other error is passed on.
     */
    override fun saveTrainingResultWithGetAllInfo(): Single<GrammarTrainingResultInfo> {
        return saveTrainingResult()
                .flatMap { result ->
                    val getRetryingFrequencyInDaySingle = Single.fromCallable { DateTimeUtils.getDaysCountFromSeconds(result.progress.strengthFadeTimeDelta) }
                    Single.zip(
                            getRetryingFrequencyInDaySingle,
                            getRuleName(),
                            getAllTranslatedSentences(),
                            getAllTranslatedSentences().map {
                                calculateNumMistakes(it)
                            },
                            Function4<Long, String, List<GrammarTrainingTranslatedSentenceModel>, Int, GrammarTrainingResultInfo> { daysCountForRepeat, trainingName, list, mistakesNum ->
                                GrammarTrainingResultInfo.SavedResult(list, trainingName, mistakesNum, daysCountForRepeat)
                            })
                }.onErrorResumeNext( { e ->
                    // On a network error the result is queued to be saved later
                    if (NetworkUtils.isNetworkError(e)) {
                        // andThen waits for the queued save to complete before building the
                        // summary. If queuing fails, that error ends the Single.
                        // getParamsForSaveResult runs again here, re-reading the rule and the
                        // answers.
                        saveTrainingResultLater().andThen(
                        Single.zip(
                                getRuleName(),
                                getAllTranslatedSentences(),
                                getAllTranslatedSentences().map {
                                    calculateNumMistakes(it)
                                },
                                Function3<String, List<GrammarTrainingTranslatedSentenceModel>, Int, GrammarTrainingResultInfo> { trainingName, list, mistakesNum ->
                                    GrammarTrainingResultInfo.UnsavedResult(list, trainingName, mistakesNum)
                                }))
                    } else {
                        // Any error not recognised as a network error ends the Single with an
                        // error instead of a fallback result.
                        throw e
                    }
                })
    }
    /**
     * Triple order is rule id, answers, user id, matching the repository's parameter order.
     */
    private fun saveTrainingResult() = getParamsForSaveResult().flatMap {
        repository.saveTrainingResult(it.first, it.second, it.third)
    }

    /**
     * Same parameters as the online save, but the result is only queued and nothing is returned
     * beyond completion.
     */
    private fun saveTrainingResultLater() = getParamsForSaveResult().flatMapCompletable {
        repository.saveTrainingResultLater(it.first, it.second, it.third)
    }

    /**
     * Zips three independent reads: rule id, all translated answers, and the user id. The user id
     * is read only at subscription. A missing rule fails the whole Triple.
     */
    private fun getParamsForSaveResult() : Single<Triple<Int, List<GrammarTrainingTranslatedSentenceModel>, Int>> {
        return Single.zip(
                rulesRepository.getSelectedForLearn()
                        .switchIfEmpty(Single.error(RuntimeException("Training rule was not set")))
                        .map {
                            it.id
                        },
                getAllTranslatedSentences(),
                Single.fromCallable { appPreferencesRepository.userId },
                Function3<Int, List<GrammarTrainingTranslatedSentenceModel>, Int, Triple<Int, List<GrammarTrainingTranslatedSentenceModel>, Int>> { ruleId, answers, userId ->
                    Triple(ruleId, answers, userId)
                }
        )
    }

    /**
     * Counts the answers in which not every word was translated correctly. For example, five
     * answers with two wrong give 2, and an empty list gives 0.
     */
    private fun calculateNumMistakes(items: List<GrammarTrainingTranslatedSentenceModel>): Int = items.count {
        !it.isAllWordsTranslatedCorrectly
    }
}
