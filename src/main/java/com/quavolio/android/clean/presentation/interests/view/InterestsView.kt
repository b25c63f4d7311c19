/*
 * Declares the commands an interests screen receives. Moxy's view state replays showInterests to a
 * view that attaches again, while errors, navigation and closing run once and are not replayed.
 */
package com.quavolio.android.clean.presentation.interests.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.InterestGroupModel

@StateStrategyType(OneExecutionStateStrategy::class)
interface InterestsView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showInterests(interests: List<InterestGroupModel.Interest>, selectedIds: Set<Int>)

    fun showError(error: Throwable)
    fun openWelcomeTest()
    fun close()
}
