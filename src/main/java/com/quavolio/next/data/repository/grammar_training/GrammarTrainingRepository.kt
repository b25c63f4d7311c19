package com.quavolio.next.data.repository.grammar_training

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.grammar_training.GrammarProgressDomain
import com.quavolio.next.core.model.grammar_training.GrammarResult
import com.quavolio.next.core.model.grammar_training.GrammarTrainingDomain
import com.quavolio.next.core.model.grammar_training.TopicModelDomain
import com.quavolio.next.core.model.house_grammar.GrammarStatistics

interface GrammarTrainingRepository {
    suspend fun startTraining(tense: TopicModelDomain): Result<GrammarTrainingDomain>

    /** The training last started (an error when none was started). */
    suspend fun getTraining(): Result<GrammarTrainingDomain>

    /** The sentence [sentenceId] of the training last started. */
    suspend fun getSentence(sentenceId: Long): Result<GrammarTrainingDomain.SentenceDomain>

    /** Sends the progress of the training last started (an error when it was not sent). */
    suspend fun setTrainingResult(result: GrammarProgressDomain): Result<Unit>

    /** The outcome of the training last started, from the progress last sent for it. */
    suspend fun getTrainingResult(): Result<GrammarResult>

    /** The user's progress in each grammar topic (by tense) of the house. */
    suspend fun getHouseGrammarStatistics(): Result<List<GrammarStatistics>>
}
