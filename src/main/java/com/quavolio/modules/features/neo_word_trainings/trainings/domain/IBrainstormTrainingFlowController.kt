package com.quavolio.modules.features.neo_word_trainings.trainings.domain

import com.quavolio.modules.features.neo_word_trainings.trainings.domain.models.WordTraining
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Runs a training made of steps over a list of word ids: start emits the steps, next asks for the
 * following one, updateState records a word's outcome in a mechanic, finish gives the result.
 */
interface IBrainstormTrainingFlowController<STEP, RESULT> {
    fun start(data: List<Int>): Observable<STEP>
    fun next()
    fun updateState(wordId: Int, training: WordTraining.Type, state: WordTraining.State)
    fun finish(): Single<RESULT>
}
