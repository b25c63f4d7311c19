/*
 * Declares the commands the home dashboard presenter sends to its screen through Moxy's view
 * state. Commands default to OneExecutionStateStrategy, so navigation, dialogs and the purchase
 * progress dialog are delivered once and are not replayed to a view that reattaches later.
 * Commands marked AddToEndSingleStrategy are kept in the view state and replayed in order when a
 * view attaches, so the loading, error, Leo state, task list and stories button survive
 * recreation.
 */
package com.quavolio.modules.features.dashboard.presentation.view

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.DashboardModel
import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType
import com.quavolio.modules.features.dashboard.domain.dto.DashboardTask
import com.quavolio.modules.features.leo_stories.presentation.dto.StoriesButtonModel

/** The home dashboard: Leo's talk, the stories button and the list of daily tasks. */
@StateStrategyType(OneExecutionStateStrategy::class)
interface IHomeDashboardView : MvpView {
    /**
     * AddToEndSingleStrategy keeps one copy per command name and moves it to the end on each call.
     * Show and hide have different names, so after showProgressBar, hideProgressBar,
     * showProgressBar the replay runs hide and then show, ending with the bar shown.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgressBar()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideProgressBar()

    /**
     * The error pair follows the same rule: whichever of showError and hideError was called last
     * is replayed last.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideError()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showContent()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLeoState(isWelcomeTestRequired: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun fillTaskList(taskList: List<DashboardTask>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setContentLoadSuccess()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLeoStoriesButton(model: StoriesButtonModel)

    fun showPurchaseProgressDialog()

    fun hidePurchaseProgressDialog()

    fun onStartTrainingsClick()

    fun onStartReadingOrListeningTraining(target: Class<out AppCompatActivity>)

    fun onStartReadingOrListeningTraining(trainingType: ReadingOrListeningTrainingType)

    fun onBuyPremiumScreen()

    fun onStartProfileClick()

    fun onStartWelcomeTest()

    fun startGrammarTrainingScreen(taskId: Int)

    fun onStartWordTraining(trainingTag: DashboardModel.TrainingTag)

    fun onStartPhrasePuzzleTraining()

    fun onStartLeoSprintTraining()

    fun openNeoJungleSelectedReadingItem(contentId: Long)

    fun openNeoJungleSelectedVideoItem(contentId: Long)

    fun onStartWordTranslateTraining()

    fun onStartTranslateWordTraining()

    fun onStartBrainstorm()

    fun onStartWordPuzzle()

    fun onStartAudioWord()

    fun startBrowser(link: Uri)

    fun onStartJungleContentClick(taskId: Int)

    fun onStartGrammarCourse(id: Int, url: String, name: String)

    fun showChallengeDialog()

    fun showNoWordDialog()

    fun showEmptyMeatballsDialog()

    fun openBattleDetailsScreen()

    fun onStarRepetitionTraining()

    fun startLeoStories()

    fun navigate(linkStr: String)
}
