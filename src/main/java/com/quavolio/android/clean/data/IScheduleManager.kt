/*
 * Declares one enqueue call per kind of result. Each returns a Completable, and in ScheduleManager
 * nothing is scheduled until that Completable is subscribed.
 */
package com.quavolio.android.clean.data

import com.quavolio.android.clean.data.network.request.JungleUpdateContentRequestBody
import com.quavolio.modules.core.api.SaveWordTrainingResultRequestBody
import com.quavolio.modules.features.wordset.data.WordsDictionaryAddTranslateRequest
import io.reactivex.Completable

/** Queues results to be sent by WorkManager once the network is there. */
interface IScheduleManager {
    /**
     * In ScheduleManager the four numbers travel as separate primitive entries of the work data,
     * not as a JSON body.
     */
    fun enqueueSendTrainingResultJob(userId: Int, trainingId: Int, textId: Long, numMistakes: Int): Completable
    fun enqueueSendListeningRecreateStoryTrainingResultJob(userId: Int, textId: Long, numMistakes: Int): Completable
    fun enqueueSendRecreateSentencesTrainingResultJob(userId: Int, textId: Long, numCorrectAnswer: Int): Completable
    /**
     * requestJson must already be the JSON of the grammar result body, because it is stored as it
     * stands.
     */
    fun enqueueSendGrammarCompliteResultJob(requestJson: String): Completable
    fun enqueueSendBrainstormResultJob(body: SaveWordTrainingResultRequestBody): Completable
    fun enqueueSendWordTrainingResultJob(body: SaveWordTrainingResultRequestBody): Completable
    fun enqueueSendAddTranslateJob(body: WordsDictionaryAddTranslateRequest): Completable
    fun enqueueUpdateJungleContentJob(body: JungleUpdateContentRequestBody): Completable
    /**
     * The step number is the only value the job receives.
     */
    fun enqueueSendLeoGuideResultJob(step: Int): Completable
}
