package com.quavolio.next.data.repository.grammar_training

import com.quavolio.next.common.domain.Result
import com.quavolio.next.core.model.grammar_training.GrammarProgressDomain
import com.quavolio.next.core.model.grammar_training.GrammarTrainingDomain
import com.quavolio.next.core.model.grammar_training.TopicModelDomain
import com.quavolio.next.core.model.house_grammar.GrammarStatistics

interface GrammarTrainingRepository {
    suspend fun startTraining(tense: TopicModelDomain): Result<GrammarTrainingDomain>

    /** Sends the progress of the training last started. */
    suspend fun setTrainingResult(result: GrammarProgressDomain)

    /** The user's progress in each grammar topic (by tense) of the house. */
    suspend fun getHouseGrammarStatistics(): Result<List<GrammarStatistics>>
}
