/*
 * Declares the user collection screen as an MvpView whose menu list is kept for new views and
 * whose navigation runs once.
 */
package com.quavolio.modules.features.jungle.presentation.view

import androidx.annotation.StringRes
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.core.core_ui.components.adapter.main_view.MainCardView

/** The user's own jungle collection: the entries of the user's menu. */
interface IJungleUserCollectionView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMenuItems(items: List<MainCardView>)

    /**
     * One-shot, so the materials screen opens once rather than on each reattach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openUserMaterials(@StringRes title: Int)
}
