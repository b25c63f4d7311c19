/*
 * Battle data contract: a board of battles, one battle selected by training tag, and calls that
 * move a battle along, reporting the updated BattleStateDomain.
 */
package com.quavolio.modules.core.corerepository

import com.quavolio.modules.features.battles.domain.dto.BattleDomain
import com.quavolio.modules.features.battles.domain.dto.BattleStateDomain
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface IBattlesRepository {
    fun getBattleBoard(): Single<List<BattleDomain>>
    fun getSelectedBattle(): Single<BattleDomain>
    fun setSelectedBattle(trainingTag: String): Completable
    fun startBattle(): Completable
    fun checkWaitingBattle(): Single<BattleStateDomain>
    fun setBattleAnswer(correctAmmount: Int): Single<BattleStateDomain>
    fun updateBattleState(): Single<BattleStateDomain>
    fun getCurrentBattleState(): Maybe<BattleStateDomain>
    /**
     * Maybe lets these complete with no state instead of emitting one.
     */
    fun setBattleTimeOver(): Maybe<BattleStateDomain>
    fun setBattleFinished(): Maybe<BattleStateDomain>
}
