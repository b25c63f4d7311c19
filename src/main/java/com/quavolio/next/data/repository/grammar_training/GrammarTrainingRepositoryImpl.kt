/*
 * Starts grammar trainings on the server and keeps in memory the last one started, plus the last
 * progress the server accepted for it. startTraining must come first: getTraining, getSentence and
 * setTrainingResult fail with NotFoundException until a start has succeeded, and getTrainingResult
 * also needs a successful setTrainingResult. The result summary is computed locally from that
 * stored progress and is not fetched. Network calls run on Dispatchers.IO.
 */
package com.quavolio.next.data.repository.grammar_training

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.grammar_training.GrammarProgressDomain
import com.quavolio.next.core.model.grammar_training.GrammarResult
import com.quavolio.next.core.model.grammar_training.GrammarStatusDomain
import com.quavolio.next.core.model.grammar_training.GrammarTrainingDomain
import com.quavolio.next.core.model.grammar_training.TopicModelDomain
import com.quavolio.next.core.model.errors.NotFoundException
import com.quavolio.next.core.model.house_grammar.GrammarStatistics
import com.quavolio.next.data.repository.dictionary.mapper.asResultError
import com.quavolio.next.data.repository.grammar_training.mapper.asGrammarProgressDto
import com.quavolio.next.data.repository.grammar_training.mapper.asGrammarTrainingDomain
import com.quavolio.next.data.source.network.result.ApiResult
import com.quavolio.next.data.source.network.service.GrammarTrainingService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GrammarTrainingRepositoryImpl(
    private val grammarTrainingService: GrammarTrainingService
) : GrammarTrainingRepository {

    /** The training last started; its result is sent under its topic id. */
    private var training: GrammarTrainingDomain? = null

    /** The progress last sent for [training] and taken by the server. */
    private var progress: GrammarProgressDomain? = null

    override suspend fun startTraining(tense: TopicModelDomain): Result<GrammarTrainingDomain> =
        withContext(Dispatchers.IO) {
            when (val result = grammarTrainingService.startTraining(tense.tenseId)) {
                is ApiResult.Success -> {
                    // Storing the new training and clearing progress together keeps
                    // getTrainingResult from pairing the new training with the previous training's
                    // progress.
                    val training = result.value.asGrammarTrainingDomain(tense)
                    this@GrammarTrainingRepositoryImpl.training = training
                    progress = null
                    Result.Success(training)
                }
                else -> result.asResultError()
            }
        }

    override suspend fun setTrainingResult(result: GrammarProgressDomain): Result<Unit> {
        // The progress is sent under the topic id of the stored training, not one carried by the
        // progress itself. With no training stored, no request is made.
        val tenseId = training?.tense?.tenseId ?: return Result.Error(NotFoundException())
        return withContext(Dispatchers.IO) {
            // progress is kept only after the server accepts it, so a failed send leaves the
            // earlier accepted progress in place.
            when (val sent = grammarTrainingService.setTrainingResult(result.asGrammarProgressDto(tenseId))) {
                is ApiResult.Success -> Result.Success(Unit).also { progress = result }
                else -> sent.asResultError()
            }
        }
    }

    override suspend fun getTraining(): Result<GrammarTrainingDomain> =
        training?.let { Result.Success(it) } ?: Result.Error(NotFoundException())

    /**
     * If two sentences share an id, the first one wins.
     */
    override suspend fun getSentence(sentenceId: Long): Result<GrammarTrainingDomain.SentenceDomain> =
        training?.sentences?.firstOrNull { it.id == sentenceId }?.let { Result.Success(it) }
            ?: Result.Error(NotFoundException())

    override suspend fun getTrainingResult(): Result<GrammarResult> {
        val training = training ?: return Result.Error(NotFoundException())
        val results = progress?.progress ?: return Result.Error(NotFoundException())
        // Every mechanic of every sentence counts as one step. For example, sentence 1 with
        // SUCCESS and FAILURE plus sentence 2 with SUCCESS gives totalSteps 3, correctSteps 2, and
        // per-sentence statuses FAILURE and SUCCESS.
        val statuses = results.flatMap { item -> item.mechanicsProgress.map { it.status } }
        return Result.Success(
            GrammarResult(
                tenseName = training.tense.tenseTitle,
                totalSteps = statuses.size,
                correctSteps = statuses.count { it == GrammarStatusDomain.SUCCESS },
                sentences = training.sentences,
                // A sentence counts as failed when any of its mechanics failed.
                sentencesProgress = results.associate { item ->
                    val itemStatuses = item.mechanicsProgress.map { it.status }
                    item.id to when {
                        GrammarStatusDomain.FAILURE in itemStatuses -> GrammarStatusDomain.FAILURE
                        // A sentence with no failure counts as a success if any mechanic
                        // succeeded. One with no mechanics, or none that failed or succeeded,
                        // counts as SKIP. A repeated item id keeps the last entry.
                        GrammarStatusDomain.SUCCESS in itemStatuses -> GrammarStatusDomain.SUCCESS
                        else -> GrammarStatusDomain.SKIP
                    }
                }
            )
        )
    }

    override suspend fun getHouseGrammarStatistics(): Result<List<GrammarStatistics>> =
        withContext(Dispatchers.IO) {
            when (val result = grammarTrainingService.getHouseGrammarStatistics()) {
                is ApiResult.Success -> Result.Success(result.value.statistics.map {
                    GrammarStatistics(id = it.tense, currentProgress = it.grammarLearned, generalProgress = it.grammarCount)
                })
                else -> result.asResultError()
            }
        }
}
