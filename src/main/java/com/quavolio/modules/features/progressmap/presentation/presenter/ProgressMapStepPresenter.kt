/*
 * Loads the selected step with its tasks when the first view attaches and shows it with the user's
 * gold flag; on failure it logs the error and closes the screen. A task tap stores the task on the
 * io scheduler. The task's link opens on the main thread only after that completes.
 */
package com.quavolio.modules.features.progressmap.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.features.dashboard.domain.dto.DashboardTask
import com.quavolio.modules.features.progressmap.domain.IProgressMapInteractor
import com.quavolio.modules.features.progressmap.presentation.view.IProgressMapStepView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** Shows the step selected on the progress map; without a selected step the screen closes. */
@InjectViewState
class ProgressMapStepPresenter @Inject constructor(
    private val interactor: IProgressMapInteractor
) : MvpPresenter<IProgressMapStepView>() {

    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // No scheduler is set here, so the load runs on the thread that attaches the view unless
        // the interactor's Single moves it elsewhere.
        disposables.add(
            interactor.getSelectedStepWithTasks()
                .subscribe({ viewState.showStep(it, interactor.isUserGold()) }, {
                    Logger.error(it)
                    viewState.close()
                })
        )
    }

    /** Stores the tapped task as the selected one, then opens its link if it has one. */
    fun onTaskClick(task: DashboardTask) {
        // A task without a url is still stored, but nothing opens. If selectTask fails, only the
        // log records it and no link opens.
        disposables.add(
            interactor.selectTask(task)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ task.url?.let { viewState.navigate(it) } }, { Logger.error(it) })
        )
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }
}
