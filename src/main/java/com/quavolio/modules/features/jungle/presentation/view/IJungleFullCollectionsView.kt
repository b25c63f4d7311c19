/*
 * Declares the screen of all jungle collections as an MvpView, with a strategy on each method that
 * decides how its call is kept for views attached later.
 */
package com.quavolio.modules.features.jungle.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.jungle.domain.dto.JUNGLE_TYPE
import com.quavolio.modules.features.jungle.presentation.dto.JungleCategoryCollectionItem

/** All jungle collections, grouped by category. */
interface IJungleFullCollectionsView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showLoading(isLoading: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCollections(items: List<JungleCategoryCollectionItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showError()

    /**
     * One-shot, so returning to the screen does not open the collection again; type may be null.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCollection(title: String, type: JUNGLE_TYPE?)
}
