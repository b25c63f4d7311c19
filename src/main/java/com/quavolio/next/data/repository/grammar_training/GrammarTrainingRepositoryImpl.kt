package com.quavolio.next.data.repository.grammar_training

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.grammar_training.GrammarProgressDomain
import com.quavolio.next.core.model.grammar_training.GrammarTrainingDomain
import com.quavolio.next.core.model.grammar_training.TopicModelDomain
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

    /** The topic of the training last started; its result is sent under this topic id. */
    private var tense: TopicModelDomain? = null

    override suspend fun startTraining(tense: TopicModelDomain): Result<GrammarTrainingDomain> =
        withContext(Dispatchers.IO) {
            when (val result = grammarTrainingService.startTraining(tense.tenseId)) {
                is ApiResult.Success -> {
                    this@GrammarTrainingRepositoryImpl.tense = tense
                    Result.Success(result.value.asGrammarTrainingDomain(tense))
                }
                else -> result.asResultError()
            }
        }

    override suspend fun setTrainingResult(result: GrammarProgressDomain) {
        val tenseId = tense?.tenseId ?: return
        withContext(Dispatchers.IO) {
            grammarTrainingService.setTrainingResult(result.asGrammarProgressDto(tenseId))
        }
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
