/*
 * Drives the home dashboard view. refreshData reads the stored tasks on an IO thread, then on the
 * main thread sends either the welcome test flag, the list and the content state, or an error.
 * Taps are routed by task type to launch commands, and premium tasks go to the paywall unless the
 * login model says gold. A task that was marked as started makes its return reload the list once.
 */
package com.quavolio.modules.features.dashboard.presentation.presenter

import com.arellomobile.mvp.InjectViewState
import com.arellomobile.mvp.MvpPresenter
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.droidkit.log.Logger
import com.quavolio.modules.core.corerepository.IRecommendationsRepository
import com.quavolio.modules.features.dashboard.domain.dto.DashboardTask
import com.quavolio.modules.features.dashboard.domain.dto.TaskType
import com.quavolio.modules.features.dashboard.domain.dto.TestCategoryDomain
import com.quavolio.modules.features.dashboard.presentation.view.IHomeDashboardView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** Loads the home dashboard's tasks and opens the screen of the task the user taps. */
@InjectViewState
class HomeDashboardPresenter @Inject constructor(
    private val recommendationsRepository: IRecommendationsRepository,
    private val loginManager: LoginManager
) : MvpPresenter<IHomeDashboardView>() {

    private val disposables = CompositeDisposable()

    /** Set when a task screen is launched; the dashboard reloads when that screen returns. */
    private var isTaskInProgress = false

    fun refreshData() {
        // A retry after a failed load first clears the old error, then shows the spinner.
        viewState.hideError()
        viewState.showProgressBar()
        disposables.add(
            recommendationsRepository.getDashboardTasks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tasks ->
                    viewState.showLeoState(isWelcomeTestRequired(tasks))
                    viewState.fillTaskList(tasks)
                    viewState.showContent()
                    viewState.setContentLoadSuccess()
                }, {
                    // On failure the spinner is hidden and the error is shown; a list from an
                    // earlier load is left in place.
                    Logger.error(it.message)
                    viewState.hideProgressBar()
                    viewState.showError()
                })
        )
    }

    fun onClickLeoWelcomeTest() {
        viewState.onStartWelcomeTest()
    }

    /** A premium task opens the paywall for a user without premium. */
    fun onClickDashboardTask(task: DashboardTask) {
        // A null login model makes isGold null, which is not true, so the paywall opens; only an
        // explicit true lets a premium task through.
        if (task.isPremium && loginManager.loginModel?.isGold != true) {
            viewState.onBuyPremiumScreen()
            return
        }
        when (task.type) {
            // A banner without a url or a training without a tag does nothing, while a course's
            // null url or title is passed on as an empty string.
            TaskType.BANNER -> task.url?.let { viewState.navigate(it) }
            TaskType.TRAINING -> task.trainingTag?.let { viewState.onStartWordTraining(it) }
            TaskType.WORD_TRAINING -> viewState.onStartTrainingsClick()
            TaskType.JUNGLE -> viewState.onStartJungleContentClick(task.id)
            TaskType.COURSE -> viewState.onStartGrammarCourse(task.id, task.url.orEmpty(), task.title.orEmpty())
            TaskType.GRAMMAR_TRAINING -> viewState.startGrammarTrainingScreen(task.id)
            TaskType.TEST -> viewState.onStartWelcomeTest()
            TaskType.BATTLE -> viewState.openBattleDetailsScreen()
        }
    }

    fun onDashboardTaskStarted() {
        isTaskInProgress = true
    }

    fun onDashboardTaskFinished() {
        // Only the first finish after a start reloads: start, finish, finish gives a single
        // refresh.
        if (isTaskInProgress) {
            isTaskInProgress = false
            refreshData()
        }
    }

    fun onLeoStoriesClosed() {
        refreshData()
    }

    /**
     * True only when an active welcome test task exists: an inactive WELCOME test or an active
     * QUICK test gives false.
     */
    private fun isWelcomeTestRequired(tasks: List<DashboardTask>) =
        tasks.any { it.type == TaskType.TEST && it.testCategory == TestCategoryDomain.WELCOME && it.isActive }

    override fun onDestroy() {
        // Cancels any loads still running, so their callbacks no longer reach the view state.
        disposables.dispose()
    }
}
