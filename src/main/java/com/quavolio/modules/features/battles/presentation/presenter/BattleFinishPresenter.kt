/*
 * Drives the battle finish screen. On first attach it hides the timer and the continue buttons.
 * Then, for each status the interactor emits, it fetches the current battle state and shows the
 * players by score. The continue buttons appear once a FINISHED status arrives. Restarting joins a
 * new battle and opens the waiting screen. Every subscription goes into one CompositeDisposable,
 * which is disposed in onDestroy.
 */
package com.quavolio.modules.features.battles.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.core.corerepository.IBattlesRepository
import com.quavolio.modules.features.battles.domain.dto.BattleStatus
import com.quavolio.modules.features.battles.presentation.view.BattleFinishView
import com.quavolio.modules.features.leosprint.domain.ILeoSprintMechanicInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Follows the battle until it is finished (the interactor polls its status), showing the players'
 * scores on each update; the buttons to go on appear once the battle is finished.
 */
@InjectViewState
class BattleFinishPresenter(
    private val leoSprintMechanicInteractor: ILeoSprintMechanicInteractor,
    private val battlesRepository: IBattlesRepository
) : MvpPresenter<BattleFinishView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTimerVisibility(false)
        viewState.setContinueButtonsVisibility(false)
        viewState.showProgress()
        // concatMapMaybe waits for each state fetch to end before starting the next one, so
        // updates keep the order of the statuses. A fetch that completes empty skips its status
        // and shows nothing, and any error ends the whole stream with the network error.
        disposables.add(
            leoSprintMechanicInteractor.checkBattleStatus()
                .concatMapMaybe { status -> battlesRepository.getCurrentBattleState().map { status to it } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (status, battleState) ->
                    viewState.hideProgress()
                    // The list is sorted here with the highest score first: scores 12, 30 and 7
                    // show as 30, 12, 7. The sort is stable, so equal scores keep the repository's
                    // order.
                    viewState.showPlayersList(battleState.players.sortedByDescending { it.score })
                    // The buttons follow the status the interactor emitted, not
                    // battleState.battleStatus, and nothing here hides them again once they are
                    // shown.
                    if (status == BattleStatus.FINISHED) {
                        viewState.setContinueButtonsVisibility(true)
                    }
                }, { error ->
                    Logger.error(error.message)
                    viewState.hideProgress()
                    viewState.showNetworkError()
                })
        )
    }

    /** Joins a new battle of the same kind, then the players' waiting screen opens. */
    fun onRestartBattle() {
        viewState.showProgress()
        // No schedulers are set on this chain, so the callbacks run on the thread the startBattle
        // stream ends on.
        disposables.add(
            battlesRepository.startBattle()
                .subscribe({
                    viewState.hideProgress()
                    viewState.startPlayersWaitingScreen()
                }, { error ->
                    Logger.error(error.message)
                    viewState.hideProgress()
                    viewState.showNetworkError()
                })
        )
    }

    override fun onDestroy() {
        // Disposing stops the status polling and any pending restart, so no update reaches the
        // view state after destruction.
        disposables.dispose()
    }
}
