/*
 * Runs three calls in a chain when the view first attaches. The cached sprint is read, and its
 * score is shown. saveResults then saves it with a locally counted experience value and shows the
 * returned xp and the logged-in user's satiety. On success, showLeoGuideIfNeeded may show the
 * guide. All subscriptions share one CompositeDisposable, which is cleared in onDestroy.
 */
package com.quavolio.modules.features.leosprint.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.features.leosprint.domain.ILeoSprintMechanicInteractor
import com.quavolio.modules.features.leosprint.domain.dto.SprintActionBeforeClose
import com.quavolio.modules.features.leosprint.presentation.view.LeoSprintFinishTrainingView
import com.quavolio.modules.features.leosprint.presentation.view.SprintAnswerStatusEnum
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Saves the finished sprint's score and shows what it brought. The experience counted here (one
 * point per correct answer) is shown only when the server's answer can't be had.
 */
@InjectViewState
class LeoSprintFinishTrainingPresenter(
    private val interactor: ILeoSprintMechanicInteractor
) : MvpPresenter<LeoSprintFinishTrainingView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        disposables.add(
            interactor.getSprintDataFromCache()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sprint ->
                    viewState.showYourResults(sprint.totalScoreSum)
                    // With 20 items of which 13 are CORRECT_ANSWER, localExp is 13; every other
                    // status adds nothing.
                    val localExp = sprint.listItems.count { it.answerStatus == SprintAnswerStatusEnum.CORRECT_ANSWER }
                    saveResults(sprint.totalScoreSum, localExp)
                }, { error ->
                    Logger.error(error.message)
                    viewState.hideProgress()
                    // Zero, because no sprint was read and so no correct answers could be counted.
                    viewState.showErrorExp(0)
                })
        )
    }

    /**
     * Reached only from the cache-read success, so score and localExp always come from the same
     * sprint.
     */
    private fun saveResults(score: Int, localExp: Int) {
        disposables.add(
            interactor.saveLeoSprintResults(score, localExp)
                .subscribe({ result ->
                    viewState.hideProgress()
                    viewState.showExp(result.xp)
                    // Satiety is shown only when the login manager holds a model; otherwise that
                    // part of the view is left as it was.
                    LoginManager.getInstance().loginModel?.let { viewState.showSatiation(it.hungryPct) }
                    // The guide check starts only after a successful save, so a failed save never
                    // shows the guide.
                    showLeoGuideIfNeeded()
                }, { error ->
                    Logger.error(error.message)
                    viewState.hideProgress()
                    viewState.showErrorExp(localExp)
                })
        )
    }

    private fun showLeoGuideIfNeeded() {
        disposables.add(
            interactor.getActionBeforeCloseSprint()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ action ->
                    if (action == SprintActionBeforeClose.CONFIRM_END_LEOGUIDE) {
                        // Only CONFIRM_END_LEOGUIDE shows the guide; any other action, and any
                        // error, leaves the screen as it is.
                        viewState.showLeoGuideForNeoLeoSprint()
                    }
                }, { error -> Logger.error(error.message) })
        )
    }

    fun onContinueClick() {
        viewState.starNewTraining()
    }

    override fun onDestroy() {
        // Disposing stops calls still running, so their callbacks can't reach the view state after
        // destruction.
        disposables.dispose()
    }
}
