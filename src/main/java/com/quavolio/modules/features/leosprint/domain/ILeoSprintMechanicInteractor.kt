/*
 * Lists the operations the sprint presenters run through the interactor, mostly as RxJava types.
 * Single covers one-shot results such as loading a game, saving an answer or saving results.
 * Flowable carries the stream of battle statuses, and Completable covers the sound setting.
 * saveLeoSprintExpBonus returns no stream, so callers get no completion or error signal from it.
 */
package com.quavolio.modules.features.leosprint.domain

import com.quavolio.modules.features.battles.domain.dto.BattleStatus
import com.quavolio.modules.features.leosprint.domain.dto.SprintActionBeforeClose
import com.quavolio.modules.features.leosprint.domain.dto.SprintAnswerWithResult
import com.quavolio.modules.features.words.presentation.dto.Word
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface ILeoSprintMechanicInteractor {
    fun getSprintDataFromCache(): Single<SprintCumulativeResult>
    fun setBattleTimeOverAndGetSprintDataFromCache(): Single<SprintCumulativeResult>
    fun checkBattleStatus(): Flowable<BattleStatus>
    fun loadLeoSprintGame(): Single<SprintCumulativeResult>
    /**
     * Takes wordsId and the yes/no answer, and emits the answer's status together with the sprint
     * state after it.
     */
    fun saveAnswerToCache(wordsId: Long, userAnswer: Boolean): Single<SprintAnswerWithResult>
    fun saveLeoSprintResults(scoreCount: Int, xp: Int): Single<LeoSprintFinishedResultInfoDomain>
    fun saveLeoSprintExpBonus(expBonus: Int)
    fun getSprintListWordsErrorFromCache(): Single<List<Word>>
    fun getSprintListWordsCorrectFromCache(): Single<List<Word>>
    fun checkSound(): Single<Boolean>
    fun updateSound(soundOn: Boolean): Completable
    fun updateLeoBattleState(score: Int): Single<BattleStatus>
    fun getActionBeforeCloseSprint(): Single<SprintActionBeforeClose>
}
