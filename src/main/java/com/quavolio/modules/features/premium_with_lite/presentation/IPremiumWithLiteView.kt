package com.quavolio.modules.features.premium_with_lite.presentation

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.core.third_party.ResolutionInfo
import com.quavolio.modules.features.premium_with_lite.presentation.dto.PremiumWithLiteListItem

/**
 * The premium-vs-lite paywall: the product list, its loading and error states, and the purchase
 * dialogs. Progress and error use one tag each, so only the latest of show/hide is replayed.
 */
interface IPremiumWithLiteView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setProducts(products: List<PremiumWithLiteListItem>)

    @StateStrategyType(AddToEndSingleStrategy::class, tag = "progress")
    fun showProgress()

    @StateStrategyType(AddToEndSingleStrategy::class, tag = "progress")
    fun hideProgress()

    @StateStrategyType(AddToEndSingleStrategy::class, tag = "error")
    fun showError()

    @StateStrategyType(AddToEndSingleStrategy::class, tag = "error")
    fun hideError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closePayment()

    @StateStrategyType(SkipStrategy::class)
    fun showHmsLoginForResolveConnection(resolutionInfo: ResolutionInfo)

    @StateStrategyType(SkipStrategy::class)
    fun showClearGooglePlayAppCacheDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAlreadyOwnedError(withRedirect: Boolean)
}
