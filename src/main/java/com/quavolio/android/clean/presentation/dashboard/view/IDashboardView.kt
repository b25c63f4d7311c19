/*
 * Lists the calls the dashboard presenter makes on its view, and its annotations choose how each
 * call is queued. The interface-level strategy covers every method without its own annotation, and
 * the ten annotated methods run once.
 */
package com.quavolio.android.clean.presentation.dashboard.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.android.clean.models.ProductModel
import com.quavolio.modules.features.language.domain.dto.LanguageEnum

/**
 * The main screen: toolbar (avatar, status label, flag, trial badge) and the bottom tabs. Toolbar
 * state is kept for a re-attached view; screens, dialogs and tab switches run once.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface IDashboardView : MvpView {
    /**
     * No own annotation, so this and the next ten methods take the interface-level strategy; a
     * later call of one replaces its earlier queued call.
     */
    fun drawUserStatusLabel(isGoldS: Boolean)
    fun showTrialTextBadge(isShow: Boolean, giftDays: Int)
    /**
     * Avatar by URL and default avatar are separate calls, so the queue may hold one of each and
     * replays them in the order they were last made.
     */
    fun setAvatar(imageUrl: String)
    fun setDefaultAvatar()
    fun setCurrentLanguageFlag(languageItem: LanguageEnum)
    fun switchToFirstDayPremiumLabel()
    fun setTrialPremiumLabel()
    fun setDefaultPremiumLabel()
    fun updatePremiumIconSource(urlSource: String)
    fun setLeoChatNewBadgeVisibility(isVisible: Boolean)
    fun setLeoChatTabVisibility(isVisible: Boolean)

    /**
     * Without this annotation the call would be kept as state, and the fragment switch would
     * replay on every re-attach.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showWordsTrainingFragment()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCommonStudyFragment()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPromoScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showFirstDayDialog(productModel: ProductModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRateDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLeoGuideForJungleMenu()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideJungleNewBadgeAndShowJungleTab()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPaymentScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startRedirect()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLeoChatTab()
}
