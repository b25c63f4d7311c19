/*
 * Polls the repository for the players who have joined and shows them on each answer, until a
 * STARTED status arrives. That status triggers the pre-start countdown, and when the countdown
 * ends the battle training opens. Progress shows from first attach until the first answer or an
 * error. All subscriptions sit in one CompositeDisposable, which is disposed in onDestroy.
 */
package com.quavolio.modules.features.battles.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.core.corerepository.IBattlesRepository
import com.quavolio.modules.features.battles.domain.dto.BattleStatus
import com.quavolio.modules.features.battles.presentation.view.BattlePlayerWaitingView
import com.quavolio.modules.features.leosprint.domain.leoSprintCountDown
import com.quavolio.modules.features.leosprint.presentation.LeoSprintActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Asks the server for the joined players once a second until the battle has started (an error ends
 * the wait); then the countdown the sprint skips in a battle runs, and the training opens.
 */
@InjectViewState
class BattlePlayerWaitingPresenter(private val battlesRepository: IBattlesRepository) :
    MvpPresenter<BattlePlayerWaitingView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showProgress()
        checkWaitingBattle()
    }

    /**
     * This method is public, and each call adds a new polling subscription without stopping one
     * that is already running.
     */
    fun checkWaitingBattle() {
        // repeatWhen subscribes again one second after each check completes, and takeUntil passes
        // the STARTED state through before completing, so the subscriber still sees it. For
        // example, if the third check returns STARTED, the view gets three player lists and then
        // the countdown. An error stops the repeat for good.
        disposables.add(
            battlesRepository.checkWaitingBattle()
                .repeatWhen { completed -> completed.delay(1, TimeUnit.SECONDS) }
                .takeUntil { it.battleStatus == BattleStatus.STARTED }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state ->
                    viewState.hideProgress()
                    viewState.showPlayers(state.players)
                    // Only the last emission can be STARTED, because takeUntil completes right
                    // after it, so each poll starts the countdown at most once.
                    if (state.battleStatus == BattleStatus.STARTED) {
                        startCountDown()
                    }
                }, { error ->
                    Logger.error(error.message)
                    viewState.hideProgress()
                    viewState.showNetworkError()
                })
        )
    }

    private fun startCountDown() {
        viewState.showCountDown()
        // Timer values arrive on the main thread, and the training opens on completion, not on any
        // particular timer value. An error is only logged and leaves the countdown on screen.
        disposables.add(
            leoSprintCountDown(LeoSprintActivity.countDownPrepareFragment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.updateTimer(it) }, { error -> Logger.error(error.message) },
                    { viewState.startBattleTraining() })
        )
    }

    override fun onDestroy() {
        disposables.dispose()
    }
}
