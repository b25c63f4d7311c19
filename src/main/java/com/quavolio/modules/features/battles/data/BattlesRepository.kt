/*
 * Keeps one battle session in memory and drives it through the battles API. getBattleBoard fetches
 * and caches the list, setSelectedBattle picks an entry from that cached list by tag, and
 * startBattle joins that battle and seeds battleState. The UPDATE-mode calls then poll the server
 * and overwrite battleState. The order of calls matters: selecting needs a loaded list, and the
 * join and update requests read selectedBattle's tag and battleId, sending nulls if nothing is
 * selected. The time-over and finished calls only change the cached status and never contact the
 * server.
 */
package com.quavolio.modules.features.battles.data

import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.network.request.SetBattleRequest
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.core.api.BattlesApi
import com.quavolio.modules.core.corerepository.IBattlesRepository
import com.quavolio.modules.features.battles.data.mappers.mapBattleList
import com.quavolio.modules.features.battles.data.mappers.mapBattleState
import com.quavolio.modules.features.battles.data.mappers.mapPlayers
import com.quavolio.modules.features.battles.domain.dto.BattleDomain
import com.quavolio.modules.features.battles.domain.dto.BattleStateDomain
import com.quavolio.modules.features.battles.domain.dto.BattleStatus
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BattlesRepository(private var battlesApi: BattlesApi,
                        private val loginManager: LoginManager,
                        private val appPreferencesRepository: IAppPreferencesRepository
) : IBattlesRepository {


    /**
     * Volatile makes writes from Rx worker threads visible to other threads, but it does not make
     * the read-then-write updates below atomic.
     */
    @Volatile
    var battleState: BattleStateDomain? = null //todo move out of repo
    /**
     * Holds the last correct-answer count that the server accepted, so setBattleAnswer can skip
     * resending a count that has not changed.
     */
    @Volatile
    var previousScore = 0
    @Volatile
    var selectedBattle: BattleDomain? = null
    @Volatile
    var battleList = listOf<BattleDomain>()

    /**
     * Requests LIST mode for the logged-in user and caches the mapped result, which
     * setSelectedBattle later searches.
     */
    override fun getBattleBoard(): Single<List<BattleDomain>> {
        return battlesApi.setBattle(SetBattleRequest(loginManager.loginModel.userId, SetBattleRequest.BattleMode.LIST.value))
            .map { it.mapBattleList() }
            .map { battleList = it; it }
    }

    override fun getSelectedBattle(): Single<BattleDomain> {
        // If nothing is selected the callable returns null, which RxJava reports as an error
        // rather than as a value.
        return Single.fromCallable { selectedBattle }
    }

    override fun setSelectedBattle(trainingTag: String): Completable {
        return Completable.fromAction {
            // first throws NoSuchElementException when no battle has this tag, including when the
            // list is still empty before getBattleBoard, so the Completable errors.
            battleList
                .first { battle-> battle.tag == trainingTag }
                .let { battle -> selectedBattle = battle }
        }
    }

    override fun startBattle(): Completable {
        return battlesApi
            .setBattleStart(SetBattleRequest(
                loginManager.loginModel.userId, SetBattleRequest.BattleMode.JOIN.value, battleTag = selectedBattle?.tag))
            .flatMapCompletable { battleStartResponse ->
                Completable.fromAction {
                    // Stores the server-assigned id on the selected battle so later UPDATE
                    // requests can address the battle.
                    selectedBattle?.battleId = battleStartResponse.battleId
                    // The state starts in WAIT, with players mapped against the local user name;
                    // playersTotal falls back to 0 when no battle is selected.
                    battleState = BattleStateDomain(battleStartResponse.mapPlayers(appPreferencesRepository.userName),
                            selectedBattle?.playersTotal ?: 0, BattleStatus.WAIT)
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Used while waiting: it sends the tag as well as the id, refreshes battleId from the
     * response, and passes the previous status to the mapper.
     */
    override fun checkWaitingBattle(): Single<BattleStateDomain> {
        return battlesApi.setBattleStart(
                SetBattleRequest(loginManager.loginModel.userId,
                    SetBattleRequest.BattleMode.UPDATE.value, battleId = selectedBattle?.battleId, battleTag = selectedBattle?.tag))
                .map { battleStartResponse ->
                    selectedBattle?.battleId = battleStartResponse.battleId
                    battleStartResponse.mapBattleState(selectedBattle?.playersTotal ?: 0,
                            appPreferencesRepository.userName, battleState?.battleStatus).let {
                        battleState = it; it
                    }
                }
    }

    override fun setBattleAnswer(correctAmmount: Int): Single<BattleStateDomain> {
        // An answer is attached only when the count has changed. For example, with previousScore 2
        // a call with 3 sends an answer carrying 3, and a repeat call with 3 sends none.
        val answer = if (previousScore != correctAmmount) SetBattleRequest.BattleAnswer(0, "", correctAmmount) else null
        return battlesApi
            .setBattleStart(
                SetBattleRequest(
                    loginManager.loginModel.userId,
                    SetBattleRequest.BattleMode.UPDATE.value,
                    battleId = selectedBattle?.battleId,
                    answer = answer
                )
        )
            .map { battleStartResponse ->
                previousScore = correctAmmount
                // previousScore is set only after a successful response, so after a failed request
                // the changed count is sent again on the next call.
                battleStartResponse.mapBattleState(
                    selectedBattle?.playersTotal ?: 0,
                    appPreferencesRepository.userName,
                    battleState?.battleStatus
                ).let {
                    battleState = it
                    it
                }
            }
    }

    /**
     * Plain poll: UPDATE with the battle id and no tag or answer, replacing the cached state with
     * the mapped response.
     */
    override fun updateBattleState(): Single<BattleStateDomain> {
        return battlesApi
            .setBattleStart(
                SetBattleRequest(
                    loginManager.loginModel.userId,
                    SetBattleRequest.BattleMode.UPDATE.value,
                    battleId = selectedBattle?.battleId
                )
            )
            .map { battleStartResponse ->
                battleStartResponse.mapBattleState(
                    selectedBattle?.playersTotal ?: 0,
                    appPreferencesRepository.userName,
                    battleState?.battleStatus
                ).let {
                    battleState = it
                    it
                }
            }
    }

    override fun getCurrentBattleState(): Maybe<BattleStateDomain> {
        // Completes empty instead of emitting when no battle has been started.
        return Maybe.fromCallable { battleState }
    }

    override fun setBattleTimeOver(): Maybe<BattleStateDomain> {
        // Changes the cached object in place, so every holder of it sees the new status; completes
        // empty when there is no state.
        return Maybe.fromCallable { this.battleState?.battleStatus = BattleStatus.LOCAL_TIME_OVER; this.battleState }
    }

    override fun setBattleFinished(): Maybe<BattleStateDomain> {
        // Same in-place status change as setBattleTimeOver, here marking the battle FINISHED.
        return Maybe.fromCallable { this.battleState?.battleStatus = BattleStatus.FINISHED; this.battleState }
    }
}
