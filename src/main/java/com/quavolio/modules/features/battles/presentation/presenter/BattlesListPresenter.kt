/*
 * Loads the battle board on first attach and shows progress until the board arrives or fails. When
 * the user picks a battle, it stores the chosen tag in the repository and then asks the view to
 * open the details. The subscriptions share one CompositeDisposable, which is disposed in
 * onDestroy.
 */
package com.quavolio.modules.features.battles.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.core.corerepository.IBattlesRepository
import com.quavolio.modules.features.battles.presentation.view.BattlesListView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Loads the battle board; picking a battle selects it and opens its details. */
@InjectViewState
class BattlesListPresenter(private val battlesRepository: IBattlesRepository) : MvpPresenter<BattlesListView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showProgress()
        // The board is fetched on the io scheduler and delivered on the main thread. An error
        // hides the progress and shows the network error.
        disposables.add(
            battlesRepository.getBattleBoard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ battles ->
                    viewState.hideProgress()
                    viewState.showBattles(battles)
                }, { error ->
                    Logger.error(error.message)
                    viewState.hideProgress()
                    viewState.showNetworkError()
                })
        )
    }

    /**
     * The details open only after setSelectedBattle completes, so the tag is stored first. A
     * failure is only logged and nothing opens. No schedulers are set, so openBattleDetails runs
     * on the thread where that completion happens.
     */
    fun onBattleSelected(battleTag: String) {
        disposables.add(
            battlesRepository.setSelectedBattle(battleTag)
                .subscribe({ viewState.openBattleDetails() }, { error -> Logger.error(error.message) })
        )
    }

    override fun onDestroy() {
        disposables.dispose()
    }
}
