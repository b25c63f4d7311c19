package com.quavolio.modules.features.battles.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.core.corerepository.IBattlesRepository
import com.quavolio.modules.features.battles.domain.dto.BattleStatus
import com.quavolio.modules.features.battles.presentation.view.BattlePlayerWaitingView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Asks the server for the joined players; once the battle has started the training opens. */
@InjectViewState
class BattlePlayerWaitingPresenter(private val battlesRepository: IBattlesRepository) :
    MvpPresenter<BattlePlayerWaitingView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showProgress()
        checkWaitingBattle()
    }

    fun checkWaitingBattle() {
        disposables.add(
            battlesRepository.checkWaitingBattle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ state ->
                    viewState.hideProgress()
                    viewState.showPlayers(state.players)
                    if (state.battleStatus == BattleStatus.STARTED) {
                        viewState.startBattleTraining()
                    }
                }, { error ->
                    Logger.error(error.message)
                    viewState.hideProgress()
                    viewState.showNetworkError()
                })
        )
    }

    override fun onDestroy() {
        disposables.dispose()
    }
}
