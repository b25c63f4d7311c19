/*
 * Declares what a presenter can tell the jungle tab screen. Each method carries a Moxy strategy
 * that sets what the view state keeps for replay. Loading, menu cards, error, collections and
 * categories use add-to-end-single, so a view that attaches later gets only the latest call of
 * each. The two open commands run once and are dropped after delivery, so reattaching does not
 * navigate again.
 */
package com.quavolio.modules.features.jungle.presentation.view

import androidx.annotation.StringRes
import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.core.core_ui.components.adapter.MainItemCard
import com.quavolio.modules.core.core_ui.components.adapter.main_view.MainCardView
import com.quavolio.modules.features.jungle.presentation.dto.JungleCategoryCollectionItem

/** The jungle tab: the user's menu of materials, the recommended collections and the categories. */
interface INeoJungleNavigationView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(isLoading: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMenuItems(items: List<MainCardView>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showError()

    /**
     * The title is passed as a string resource id, not as text.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openUserMaterials(@StringRes title: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCollections(cards: List<MainItemCard>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCategories(categories: List<JungleCategoryCollectionItem>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCollection(card: MainItemCard)
}
