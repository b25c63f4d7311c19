/*
 * Builds a grammar training result request from the rule id, user id and answered sentences. The
 * request is either sent at once through GrammarApi, or its Gson JSON is handed to the schedule
 * manager to send later. Both paths share createBody, so the immediate and deferred requests carry
 * the same content.
 */
package com.quavolio.android.clean.repositories.impl

import com.google.gson.Gson
import com.quavolio.android.clean.data.IScheduleManager
import com.quavolio.android.clean.data.network.api.GrammarApi
import com.quavolio.android.clean.data.network.request.GrammarSaveResultRequestBody
import com.quavolio.android.clean.data.network.response.SaveTrainingResponse
import com.quavolio.android.clean.models.grammar_training.GrammarTrainingTranslatedSentenceModel
import com.quavolio.android.clean.repositories.IGrammarCompliteRepository
import io.reactivex.Completable
import io.reactivex.Single

class GrammarCompliteRepository(
        private val grammarApi: GrammarApi,
        private val scheduleManager: IScheduleManager
) : IGrammarCompliteRepository {

    /**
     * With defer, the body is built from the answers list at each subscription, not at call time.
     */
    override fun saveTrainingResult(ruleId: Int, answers: List<GrammarTrainingTranslatedSentenceModel>, userId: Int): Single<SaveTrainingResponse> =
            Single.defer { grammarApi.saveTrainingResult(createBody(ruleId, answers, userId)) }

    /**
     * The queued job receives a JSON string built when the Completable is subscribed, not the
     * request object.
     */
    override fun saveTrainingResultLater(ruleId: Int, answers: List<GrammarTrainingTranslatedSentenceModel>, userId: Int): Completable =
            Completable.defer { scheduleManager.enqueueSendGrammarCompliteResultJob(Gson().toJson(createBody(ruleId, answers, userId))) }

    /**
     * Each answer becomes its sentence id, whether all of its words were translated correctly, and
     * its answered words' translatedWordWithSymbols in order. An empty list gives a request with
     * no answers.
     */
    private fun createBody(ruleId: Int, answers: List<GrammarTrainingTranslatedSentenceModel>, userId: Int) =
            GrammarSaveResultRequestBody(ruleId, userId, answers.map { answer ->
                GrammarSaveResultRequestBody.Answer(
                        sentenceId = answer.currentSentence.id,
                        isCorrect = answer.isAllWordsTranslatedCorrectly,
                        words = answer.currentAnsweredWords.map { it.translatedWordWithSymbols })
            })
}
