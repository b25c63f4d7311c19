/*
 * Loads the selected battle for the details screen on first attach. When the user plays, it asks
 * the repository to start a battle, then opens the waiting screen or shows a network error. All
 * subscriptions share one CompositeDisposable, which is disposed when the presenter is destroyed.
 */
package com.quavolio.modules.features.battles.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.core.corerepository.IBattlesRepository
import com.quavolio.modules.features.battles.presentation.view.BattleDetailsView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Shows the selected battle; playing joins it and opens the players' waiting screen. */
@InjectViewState
class BattleDetailsPresenter(private val battlesRepository: IBattlesRepository) : MvpPresenter<BattleDetailsView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The load runs on the io scheduler and reaches the view on the main thread. A failure is
        // only logged, so the screen gets no battle and no error message.
        disposables.add(
            battlesRepository.getSelectedBattle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showBattle(it) }, { error -> Logger.error(error.message) })
        )
    }

    fun onPlayBattle() {
        viewState.showProgress()
        // This chain sets no subscribeOn or observeOn, so both callbacks run on whatever thread
        // the startBattle stream ends on.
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
        // Disposing cancels a load or a start that is still in flight, so no callback reaches the
        // view state after destruction.
        disposables.dispose()
    }
}
