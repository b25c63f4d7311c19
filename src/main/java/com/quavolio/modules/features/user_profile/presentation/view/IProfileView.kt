/*
 * Declares the profile screen's view contract for the Moxy MVP library: a presenter calls these
 * methods, and a generated `IProfileView$$State` proxy records each call and forwards it to the
 * attached screens. Methods without an annotation use Moxy's default AddToEndStrategy, so they are
 * queued and replayed to a screen that attaches later. The four methods marked SkipStrategy start
 * other screens and are never replayed.
 */
package com.quavolio.modules.features.user_profile.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import java.util.Date

interface IProfileView: MvpView {
    fun setHungryLevel(progress: Int)
    fun setExpBarProgress(progress: Int, iconDrawable: Int)
    fun setExBarRight(xpPoints: Int)
    fun setSatietyBarValues(maxPoints: Int, hungryPoints: Int, iconDrawable: Int)
    fun switchGold()
    fun switchLite()
    fun switchBasic()
    fun setProfileName(fullName: String)
    fun setProfileStatus(xpTitle: String)
    fun setIcoLevel(xpLevel: String)
    fun setWordKnown(wordsKnown: String)
    fun setMeatballs(count: String)
    fun uploadAvatar(url: String)
    /**
     * The default null for welcomeTestLevel is declared only here; overrides cannot restate it, so
     * every implementation inherits it.
     */
    fun setLevelWithOptWelcomeTestLevel(level: Int, isWelcomeTestEnabled: Boolean, welcomeTestLevel: String? = null)
    fun onNameChanged(resultName: String)
    fun onSetAvatar(url: String)
    fun onShowProgressBar()
    fun onHideProgressBar()
    fun showCurrentLanguage(language: String, imageFlag: Int)
    fun setAvatarGoldClick(isGoldStatus: Boolean)

    /**
     * SkipStrategy keeps a navigation call out of the replay queue, so reattaching does not start
     * the premium screen a second time.
     */
    @StateStrategyType(SkipStrategy::class)
    fun startPremiumView()

    @StateStrategyType(SkipStrategy::class)
    fun startWelcomeTestView()

    @StateStrategyType(SkipStrategy::class)
    fun startChangeLevel()

    fun showSyncAnimation()
    fun showOnSyncCompleted()
    fun showOnSyncCompletedWithError()

    fun reloadUI()
    @StateStrategyType(SkipStrategy::class)
    fun showManageSubscriptionScreen()

    fun setPremiumBannerForFreemium()
    fun setPremiumBannerForUnlimited()
    fun setPremiumBannerForPremium(until: Date, isMangeSubscriptionButtonVisible: Boolean)

}
