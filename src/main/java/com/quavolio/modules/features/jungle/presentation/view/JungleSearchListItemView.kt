/*
 * Lists what a presenter can tell the searchable category list, each with a Moxy strategy that its
 * view state turns into queue rules. Screen content and flags use add-to-end-single, so a view
 * that attaches later receives only the latest value of each. Extra pages, errors, opening a
 * material, status updates, the guide and the rate flow run once and are not replayed after
 * delivery.
 */
package com.quavolio.modules.features.jungle.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.JungleModel
import com.quavolio.modules.features.jungle.presentation.dto.JungleMenuCategory
import com.quavolio.modules.features.jungle.presentation.dto.LearningMaterialStatus
import com.quavolio.modules.features.wordset.presentation.view.dialog.JungleComplexityFilter

/** The searchable list of materials of one jungle category. */
interface JungleSearchListItemView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTitle(title: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showItems(items: JungleModel.ContentItem, withHintForLoadedNonPremiumItems: Boolean)

    /**
     * This is one-execution, so every loaded page reaches the view once instead of only the newest
     * page being kept.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun loadAdditionalItemsItems(items: JungleModel.ContentItem)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setVisibilityResultItemsList(isVisible: Boolean)

    /**
     * Both values may be null; they are passed through unchanged.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSelectedFilter(search: String?, level: JungleComplexityFilter?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNetworkErrorAfterSearch(category: JungleMenuCategory, search: String?, filter: JungleComplexityFilter?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNetworkErrorAfterSearchByName()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openSelectedMaterial(id: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openSelectedReadMaterial(id: Long)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNeedReloadSelectedMaterial()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showFoundTitle(values: List<String>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setVisibilityForTitleResultSearch(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyLoadedDescription(isVisible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptySearchResult(isVisible: Boolean)

    /**
     * This is one-execution because add-to-end-single would keep only the last update, whatever
     * its itemId.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updateLearningStatus(itemId: Long, learningStatus: LearningMaterialStatus)

    /**
     * Unlike the list methods above, this takes a single String, and only its newest value is
     * kept.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateLastSearchResult(items: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setLoadingMode(isLoadingAvailable: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLeoGuideForItem()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun launchRateFlow()
}
