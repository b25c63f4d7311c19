/*
 * Merges the countdown and the sprint load into one Completable, subscribed to once. Each tick
 * goes to the view on the main thread. showQuestions is called only after both parts complete. An
 * error from either part ends the merge and disposes the other part, then the error is logged and
 * the network error is shown.
 */
package com.quavolio.modules.features.leosprint.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.features.leosprint.domain.ILeoSprintMechanicInteractor
import com.quavolio.modules.features.leosprint.domain.leoSprintCountDown
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintPrepareDataView
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/** Counts down and loads a new sprint at the same time; the questions open when both are done. */
@InjectViewState
class LeoSprintPrepareDataPresenter(
    private val interactor: ILeoSprintMechanicInteractor
) : MvpPresenter<LeoSprintPrepareDataView>() {

    private val disposables = CompositeDisposable()
    private var isStarted = false

    /** Only the first call starts; a recreated screen keeps the running countdown. */
    fun onPrepareStart(countDownMillis: Long) {
        if (isStarted) return
        isStarted = true
        // ignoreElement drops the loaded sprint itself; only the load's success or failure reaches
        // the merge.
        disposables.add(
            Completable.mergeArray(
                leoSprintCountDown(countDownMillis)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { viewState.updateTimer(it) }
                    .ignoreElements(),
                interactor.loadLeoSprintGame().subscribeOn(Schedulers.io()).ignoreElement()
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ viewState.showQuestions() }, { error ->
                    Logger.error(error.message)
                    // isStarted stays true after an error, so a later onPrepareStart call does not
                    // retry the load or the countdown.
                    viewState.showNetworkError()
                })
        )
    }

    override fun onDestroy() {
        // Disposing stops both the countdown and the load if they are still running.
        disposables.dispose()
    }
}
