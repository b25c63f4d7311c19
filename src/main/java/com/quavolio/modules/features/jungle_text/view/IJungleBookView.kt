/*
 * Declares the reader page's commands for Moxy's view state, where each method's strategy decides
 * whether its call is kept for replay to a reattached view or run only once. Methods without their
 * own annotation use the class-level AddToEndSingleStrategy, so only their latest call is kept.
 */
package com.quavolio.modules.features.jungle_text.view

import androidx.annotation.ColorRes
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleTagStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.jungle_text.presentation.dto.JungleBookPage
import com.quavolio.modules.features.jungle_text_settings_dialog.presentation.dto.JungleTextSettings

@StateStrategyType(AddToEndSingleStrategy::class)
interface IJungleBookView : MvpView {
    /**
     * The shared "content" tag gives progress and the page a single slot. Whichever of the two
     * comes later replaces the other, so a reattached view gets only the current one.
     */
    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun showProgress()

    @StateStrategyType(value = AddToEndSingleTagStrategy::class, tag = "content")
    fun showPage(page: JungleBookPage)

    fun setEnabledPageInteractions(isEnabled: Boolean, setAfterNextPageUpdate: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSelectedTranslate()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFinishScreen()

    fun showTextSettings(settings: JungleTextSettings)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUnknownErrorAndFinish()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNetworkErrorAndFinish()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showInstructionsScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setResultForChangeMaterialStatusLearning()

    fun updateToolbarWithTextSettings(@ColorRes backgroundColorRes: Int, @ColorRes textColorRes: Int)
}
