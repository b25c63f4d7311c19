/*
 * Declares the commands a presenter sends to the progress map screen through Moxy's view state.
 * Each method's strategy decides whether a view that attaches later gets the command replayed or
 * gets it only once.
 */
package com.quavolio.modules.features.progressmap.presentation.view

import android.net.Uri
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.leo_stories.presentation.dto.StoriesButtonModel
import com.quavolio.modules.features.progressmap.presentation.dto.ProgressMapState

/** The progress map: the road of steps, its banner and the stories button. */
@StateStrategyType(OneExecutionStateStrategy::class)
interface IProgressMapView : MvpView {
    /**
     * showProgress, showProgressMap and showError share the "content" tag, so only the latest of
     * the three is kept and replayed on reattach. For example, after showProgress then showError,
     * only showError is restored.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun showProgress()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun showProgressMap(state: ProgressMapState)

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun showError()

    /**
     * Only the newest button model is kept and replayed.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLeoStoriesButton(model: StoriesButtonModel)

    /**
     * Methods without their own annotation use the interface's one-execution strategy. The command
     * waits until a view receives it once and is then dropped, so dialogs and navigation do not
     * repeat after recreation.
     */
    fun showPromiseDialog()

    fun startBrowser(link: Uri)

    fun showSelectedStep()

    fun showChallengeDialog()

    fun showPurchaseProgressDialog()

    fun hidePurchaseProgressDialog()

    fun startLeoStories()

    fun navigate(linkStr: String)
}
