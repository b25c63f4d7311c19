/*
 * Loads grammar rules and their training sentences, checks that each sentence's sound file can be
 * fetched, and marks a rule and sentences for training. Empty lists fail with EmptyDataException,
 * while failed downloads only set a false flag in the result. requestAllRuleWithSentences chains
 * the rule lookup into requestSentencesByRule, so one subscription yields the rule together with
 * its sentences.
 */
package com.quavolio.android.clean.domain.interactors.impl

import com.quavolio.android.clean.domain.interactors.IGrammarDescribeInteractor
import com.quavolio.android.clean.models.GrammarRulesModel
import com.quavolio.android.clean.models.exceptions.EmptyDataException
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingSentenceModel
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingSentencesWithAllFilesLoadedModel
import com.quavolio.android.clean.repositories.IFileRepository
import com.quavolio.android.clean.repositories.IGrammarRulesRepository
import com.quavolio.android.clean.repositories.IGrammarTrainingSentenceRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.Pair

class GrammarDescribeInteractor(
        val fileRepository: IFileRepository,
        val grammarTrainingSentenceRepository: IGrammarTrainingSentenceRepository,
        val grammarRulesRepository: IGrammarRulesRepository) : IGrammarDescribeInteractor {

    override fun requestSentencesByRule(ruleId: Int): Single<GrammarTrainingSentencesWithAllFilesLoadedModel> {
        return grammarTrainingSentenceRepository.requestSentencesListByRuleId(ruleId).map {
            // This error is raised outside the inner onErrorReturnItem, so it reaches the
            // subscriber instead of becoming a false flag.
            if (it.isEmpty()) throw EmptyDataException()
            return@map it
        }.flatMap {
            // Flag is false if any sound file failed to load
            list -> Observable.fromIterable(list)
                    .flatMapCompletable {
                        // Every fetch must complete for the flag to be true; the first failure
                        // ends the chain and onErrorReturnItem turns it into false, so three
                        // sentences with one unreachable file yield the list plus false.
                        model -> fileRepository.getFileSyncOrError(model.soundUrl).toCompletable()
                    }.toSingleDefault(true)
                    .onErrorReturnItem(false)
                    .map { GrammarTrainingSentencesWithAllFilesLoadedModel(list, it) }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun selectSentencesForTrainingWithOptSelectRule(sentences: List<GrammarTrainingSentenceModel>, rule: GrammarRulesModel?): Completable {
        return Completable.defer {
            // defer runs the rule selection only on subscription; a null rule skips straight to
            // the sentences, and a failed rule selection keeps andThen from selecting them.
            rule?.let { grammarRulesRepository.selectForLearn(it) } ?: Completable.complete()
        }.andThen(grammarTrainingSentenceRepository.selectGrammarTrainingSentences(sentences))
    }

    override fun requestAllRulesAndGetWithTaskId(taskId: Int): Single<GrammarRulesModel> {
        // Emits the first rule whose id equals taskId, e.g. ids [3, 7] with taskId 7 give the
        // second rule; an empty list fails with EmptyDataException and no match fails with
        // NoSuchElementException.
        return grammarRulesRepository.requestData()
                .map {
                    if (it.isEmpty()) {
                        throw EmptyDataException()
                    }
                    return@map it
                }.flatMapObservable { Observable.fromIterable(it) }
                .filter { it.id == taskId }
                .firstOrError().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun requestAllRuleWithSentences(taskId: Int): Single<Pair<GrammarRulesModel, GrammarTrainingSentencesWithAllFilesLoadedModel>> {
        return requestAllRulesAndGetWithTaskId(taskId)
                .flatMap {
                    Single.zip(Single.just(it), requestSentencesByRule(it.id), { model, sentencesModel ->  Pair(model, sentencesModel) })
                }
    }
}
