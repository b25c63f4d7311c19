/*
 * Sends a grammar rule's training answers for a user in two ways. saveTrainingResult emits the
 * server's SaveTrainingResponse, while saveTrainingResultLater only completes and hands back no
 * response.
 */
package com.quavolio.android.clean.repositories

import com.quavolio.android.clean.data.network.response.SaveTrainingResponse
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingTranslatedSentenceModel
import io.reactivex.Completable
import io.reactivex.Single

interface IGrammarCompliteRepository {
    fun saveTrainingResult(ruleId: Int, answers: List<GrammarTrainingTranslatedSentenceModel>, userId: Int): Single<SaveTrainingResponse>
    /** Queues the result to be sent once the network is there. */
    fun saveTrainingResultLater(ruleId: Int, answers: List<GrammarTrainingTranslatedSentenceModel>, userId: Int): Completable
}
