/*
 * Fetches the board from the repository on the io scheduler and shows its players on the main
 * thread. Progress is shown until the board or an error arrives. The single subscription is
 * disposed in onDestroy.
 */
package com.quavolio.modules.features.battles.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.core.corerepository.ILeaderBoardRepository
import com.quavolio.modules.features.battles.presentation.view.LeaderBoardView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Loads the all-time battle board. */
@InjectViewState
class LeaderBoardPresenter(private val leaderBoardRepository: ILeaderBoardRepository) : MvpPresenter<LeaderBoardView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showProgress()
        disposables.add(
            leaderBoardRepository.getChallengeBoard()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ board ->
                    viewState.hideProgress()
                    // Players are passed in the order the board holds them, and no sorting happens
                    // here.
                    viewState.showLeaderBoard(board.players)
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
