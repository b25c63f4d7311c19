/*
 * Implements IProfileView as a Moxy view state that sits between the presenter and the real
 * profile screens. Each interface method wraps its arguments in a matching inner ViewCommand,
 * offers it to the inherited command queue through beforeApply, and then sends the call to every
 * attached view. If no view is attached, it stops after queuing. Commands tagged AddToEndStrategy
 * stay in the queue, and Moxy replays them in call order through apply when a view attaches.
 * Commands tagged SkipStrategy are not kept, so they reach only the views attached at call time.
 * Every method uses the same sequence: create the command, call beforeApply, check for a view,
 * send the call, then call afterApply.
 */
package com.quavolio.modules.features.user_profile.presentation.view

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import java.util.Date

/**
 * The presenter holds this object as its IProfileView, so every UI call passes through here.
 * mViews (the attached screens) and mViewCommands (the queue) are inherited from MvpViewState.
 */
class `IProfileView$$State`: MvpViewState<IProfileView>(), IProfileView {
    override fun setHungryLevel(progress: Int) {
        val command = SetHungryLevelCommand(progress)
        // beforeApply must run before the hasNotView check. Under AddToEndStrategy this is the
        // step that appends the command to the queue, so a call made while the screen is detached
        // can still be replayed later.
        mViewCommands.beforeApply(command)

        // hasNotView is true when no view is attached. Returning here leaves the command only in
        // the queue, and the view receives it on its next attach.
        if (hasNotView()) {
            return
        }

        // Every attached view gets the call, not only the first one.
        mViews.forEach { it.setHungryLevel(progress) }
        // afterApply is reached only when at least one view received the call directly.
        mViewCommands.afterApply(command)
    }

    /**
     * Stores the call's arguments so the same call can be rebuilt later. The tag string names the
     * interface method, and AddToEndStrategy matches the default that applies to the unannotated
     * interface method.
     */
    inner class SetHungryLevelCommand(val progress: Int): ViewCommand<IProfileView>("setHungryLevel", AddToEndStrategy::class.java) {
        /**
         * Moxy calls apply when replaying the queue to a newly attached view. It repeats the
         * original call with the stored arguments.
         */
        override fun apply(mvpView: IProfileView) = mvpView.setHungryLevel(progress)
    }

    /**
     * Calls are not merged. After setExpBarProgress(40, i) and then setExpBarProgress(70, i), both
     * commands stay queued, so a reattached view receives 40 and then 70.
     */
    override fun setExpBarProgress(progress: Int, iconDrawable: Int) {
        val command = SetExpBarProgressCommand(progress, iconDrawable)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.setExpBarProgress(progress, iconDrawable) }
        mViewCommands.afterApply(command)
    }

    /**
     * Stores progress and iconDrawable together, so a replay never pairs one call's progress with
     * another call's icon.
     */
    inner class SetExpBarProgressCommand(val progress: Int, val iconDrawable: Int): ViewCommand<IProfileView>("setExpBarProgress", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.setExpBarProgress(progress, iconDrawable)
    }

    override fun setExBarRight(xpPoints: Int) {
        val command = SetExBarRightCommand(xpPoints)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.setExBarRight(xpPoints) }
        mViewCommands.afterApply(command)
    }

    inner class SetExBarRightCommand(val xpPoints: Int): ViewCommand<IProfileView>("setExBarRight", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.setExBarRight(xpPoints)
    }

    /**
     * All three bar values travel in one command, so a replayed bar always gets a maximum, a
     * current value and an icon from the same call.
     */
    override fun setSatietyBarValues(maxPoints: Int, hungryPoints: Int, iconDrawable: Int) {
        val command = SetSatietyBarValuesCommand(maxPoints, hungryPoints, iconDrawable)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.setSatietyBarValues(maxPoints, hungryPoints, iconDrawable) }
        mViewCommands.afterApply(command)
    }

    inner class SetSatietyBarValuesCommand(val maxPoints: Int, val hungryPoints: Int, val iconDrawable: Int): ViewCommand<IProfileView>("setSatietyBarValues", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.setSatietyBarValues(maxPoints, hungryPoints, iconDrawable)
    }

    /**
     * switchGold, switchLite and switchBasic are queued independently, and none removes the
     * others. A reattached view receives all of them in call order, so the state it ends in
     * follows the most recent switch.
     */
    override fun switchGold() {
        val command = SwitchGoldCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.switchGold() }
        mViewCommands.afterApply(command)
    }

    /**
     * A new instance is created on every call, so each call adds its own entry to the queue even
     * though the command has no arguments.
     */
    inner class SwitchGoldCommand: ViewCommand<IProfileView>("switchGold", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.switchGold()
    }

    override fun switchLite() {
        val command = SwitchLiteCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.switchLite() }
        mViewCommands.afterApply(command)
    }

    inner class SwitchLiteCommand: ViewCommand<IProfileView>("switchLite", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.switchLite()
    }

    override fun switchBasic() {
        val command = SwitchBasicCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.switchBasic() }
        mViewCommands.afterApply(command)

    }

    inner class SwitchBasicCommand: ViewCommand<IProfileView>("switchBasic", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.switchBasic()
    }

    /**
     * The name string is stored and forwarded unchanged. This class does no formatting or
     * empty-value handling.
     */
    override fun setProfileName(fullName: String) {
        val command = SetProfileNameCommand(fullName)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.setProfileName(fullName) }
        mViewCommands.afterApply(command)
    }

    inner class SetProfileNameCommand(val fullName: String): ViewCommand<IProfileView>("setProfileName", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.setProfileName(fullName)
    }

    /**
     * The title is forwarded unchanged and replayed in the same way as the profile name.
     */
    override fun setProfileStatus(xpTitle: String) {
        val command = SetProfileStatusCommand(xpTitle)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.setProfileStatus(xpTitle) }
        mViewCommands.afterApply(command)
    }

    inner class SetProfileStatusCommand(val xpTitle: String): ViewCommand<IProfileView>("setProfileStatus", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.setProfileStatus(xpTitle)
    }

    /**
     * The level arrives as a String, so any number formatting happens before this call.
     */
    override fun setIcoLevel(xpLevel: String) {
        val command = SetIcoLevelCommand(xpLevel)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.setIcoLevel(xpLevel) }
        mViewCommands.afterApply(command)
    }

    inner class SetIcoLevelCommand(val xpLevel: String): ViewCommand<IProfileView>("setIcoLevel", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.setIcoLevel(xpLevel)
    }

    /**
     * Like setIcoLevel, this takes already-formatted text. Each call adds another queue entry.
     */
    override fun setWordKnown(wordsKnown: String) {
        val command = SetWordKnownCommand(wordsKnown)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.setWordKnown(wordsKnown) }
        mViewCommands.afterApply(command)
    }

    inner class SetWordKnownCommand(val wordsKnown: String): ViewCommand<IProfileView>("setWordKnown", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.setWordKnown(wordsKnown)
    }

    /**
     * count is a String here, so the caller is responsible for converting it from a number.
     */
    override fun setMeatballs(count: String) {
        val command = SetMeatballsCommand(count)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.setMeatballs(count) }
        mViewCommands.afterApply(command)
    }

    inner class SetMeatballsCommand(val count: String): ViewCommand<IProfileView>("setMeatballs", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.setMeatballs(count)
    }

    /**
     * Only the url string is forwarded. Whatever the view does with it happens in the view, not
     * here.
     */
    override fun uploadAvatar(url: String) {
        val command = UploadAvatarCommand(url)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.uploadAvatar(url) }
        mViewCommands.afterApply(command)
    }

    inner class UploadAvatarCommand(val url: String): ViewCommand<IProfileView>("uploadAvatar", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.uploadAvatar(url)
    }

    /**
     * This override does not restate the default. Kotlin inherits welcomeTestLevel = null from
     * IProfileView, so a caller can still omit the argument.
     */
    override fun setLevelWithOptWelcomeTestLevel(level: Int, isWelcomeTestEnabled: Boolean, welcomeTestLevel: String?) {
        val command = SetLevelWithOptWelcomeTestLevelCommand(level, isWelcomeTestEnabled, welcomeTestLevel)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.setLevelWithOptWelcomeTestLevel(level, isWelcomeTestEnabled, welcomeTestLevel) }
        mViewCommands.afterApply(command)
    }

    /**
     * A nullable welcomeTestLevel is stored as it is. When the argument was omitted, replay passes
     * null back to the view.
     */
    inner class SetLevelWithOptWelcomeTestLevelCommand(
            val level: Int,
            val isWelcomeTestEnabled: Boolean,
            val welcomeTestLevel: String?
    ): ViewCommand<IProfileView>("setLevelWithOptWelcomeTestLevel", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.setLevelWithOptWelcomeTestLevel(level, isWelcomeTestEnabled, welcomeTestLevel)
    }

    /**
     * The changed name is queued like every AddToEndStrategy call, so a view that attaches later
     * still receives it.
     */
    override fun onNameChanged(resultName: String) {
        val command = OnNameChangedCommand(resultName)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.onNameChanged(resultName) }
        mViewCommands.afterApply(command)
    }

    inner class OnNameChangedCommand(val resultName: String): ViewCommand<IProfileView>("onNameChanged", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.onNameChanged(resultName)
    }

    override fun onSetAvatar(url: String) {
        val command = OnSetAvatarCommand(url)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.onSetAvatar(url) }
        mViewCommands.afterApply(command)
    }

    inner class OnSetAvatarCommand(val url: String): ViewCommand<IProfileView>("onSetAvatar", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.onSetAvatar(url)
    }

    /**
     * Showing and hiding the progress bar are separate queued commands. For example, if show and
     * then hide happen while the screen is detached, a reattached view runs both and ends hidden.
     * A show with no later hide replays as a visible progress bar.
     */
    override fun onShowProgressBar() {
        val command = OnShowProgressBarCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.onShowProgressBar() }
        mViewCommands.afterApply(command)
    }

    inner class OnShowProgressBarCommand: ViewCommand<IProfileView>("onShowProgressBar", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.onShowProgressBar()
    }

    /**
     * Pairs with onShowProgressBar. Because both stay in the queue, their relative order decides
     * what a reattached view shows.
     */
    override fun onHideProgressBar() {
        val command = OnHideProgressBarCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.onHideProgressBar() }
        mViewCommands.afterApply(command)
    }

    inner class OnHideProgressBarCommand: ViewCommand<IProfileView>("onHideProgressBar", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.onHideProgressBar()
    }

    /**
     * The language text and the flag resource id are captured together in one command.
     */
    override fun showCurrentLanguage(language: String, imageFlag: Int) {
        val command = ShowCurrentLanguageCommand(language, imageFlag)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.showCurrentLanguage(language, imageFlag) }
        mViewCommands.afterApply(command)
    }

    inner class ShowCurrentLanguageCommand(
            val language: String,
            val imageFlag: Int
    ): ViewCommand<IProfileView>("showCurrentLanguage", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.showCurrentLanguage(language, imageFlag)
    }

    /**
     * The boolean is forwarded as it is. Each call adds another queue entry, and the last one
     * replayed is the value the view ends with.
     */
    override fun setAvatarGoldClick(isGoldStatus: Boolean) {
        val command = SetAvatarGoldClickCommand(isGoldStatus)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.setAvatarGoldClick(isGoldStatus) }
        mViewCommands.afterApply(command)
    }

    inner class SetAvatarGoldClickCommand(val isGoldStatus: Boolean): ViewCommand<IProfileView>("setAvatarGoldClick", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.setAvatarGoldClick(isGoldStatus)
    }

    /**
     * With SkipStrategy, beforeApply does not store the command. If no view is attached, the
     * hasNotView return drops the call completely, and a view that attaches later never opens the
     * premium screen.
     */
    override fun startPremiumView() {
        val command = StartPremiumViewCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.startPremiumView() }
        mViewCommands.afterApply(command)
    }

    /**
     * The SkipStrategy here must stay aligned with the annotation on IProfileView. If the two
     * differ, this proxy and the interface disagree about whether the call is replayed.
     */
    inner class StartPremiumViewCommand: ViewCommand<IProfileView>("startPremiumView", SkipStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.startPremiumView()
    }

    override fun startWelcomeTestView() {
        val command = StartWelcomeTestViewCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.startWelcomeTestView() }
        mViewCommands.afterApply(command)
    }

    inner class StartWelcomeTestViewCommand: ViewCommand<IProfileView>("startWelcomeTestView", SkipStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.startWelcomeTestView()
    }

    /**
     * Uses the same skip behaviour as startPremiumView: the call is delivered only to views that
     * are attached right now.
     */
    override fun startChangeLevel() {
        val command = StartChangeLevelCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.startChangeLevel() }
        mViewCommands.afterApply(command)
    }

    inner class StartChangeLevelCommand: ViewCommand<IProfileView>("startChangeLevel", SkipStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.startChangeLevel()
    }

    /**
     * The sync animation and the two completion calls are all AddToEndStrategy. A reattached view
     * replays the animation and then whichever completion call followed it.
     */
    override fun showSyncAnimation() {
        val command = ShowSyncAnimationCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.showSyncAnimation() }
        mViewCommands.afterApply(command)
    }

    inner class ShowSyncAnimationCommand: ViewCommand<IProfileView>("showSyncAnimation", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.showSyncAnimation()
    }

    override fun showOnSyncCompleted() {
        val command = ShowOnSyncCompletedCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.showOnSyncCompleted() }
        mViewCommands.afterApply(command)
    }

    inner class ShowOnSyncCompletedCommand: ViewCommand<IProfileView>("showOnSyncCompleted", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.showOnSyncCompleted()
    }

    /**
     * The error completion is queued like the success completion, so an error reported while
     * detached still reaches the view on its next attach.
     */
    override fun showOnSyncCompletedWithError() {
        val command = ShowOnSyncCompletedWithErrorCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.showOnSyncCompletedWithError() }
        mViewCommands.afterApply(command)
    }

    inner class ShowOnSyncCompletedWithErrorCommand: ViewCommand<IProfileView>("showOnSyncCompletedWithError", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.showOnSyncCompletedWithError()
    }

    /**
     * reloadUI is also queued. A reattached view reloads again at this point in the replay, after
     * the commands queued before it.
     */
    override fun reloadUI() {
        val command = ReloadUICommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.reloadUI() }
        mViewCommands.afterApply(command)
    }

    inner class ReloadUICommand: ViewCommand<IProfileView>("reloadUI", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.reloadUI()
    }

    /**
     * SkipStrategy means the subscription-management screen opens only for views attached at the
     * moment of the call, and never on replay.
     */
    override fun showManageSubscriptionScreen() {
        val command = ShowManageSubscriptionScreenCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.showManageSubscriptionScreen() }
        mViewCommands.afterApply(command)
    }

    inner class ShowManageSubscriptionScreenCommand: ViewCommand<IProfileView>("showManageSubscriptionScreen", SkipStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.showManageSubscriptionScreen()
    }

    /**
     * The three banner methods are queued independently, like the switch methods. A reattached
     * view replays them in order, and the banner follows the last call.
     */
    override fun setPremiumBannerForFreemium() {
        val command = SetPremiumBannerForFreemiumCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.setPremiumBannerForFreemium() }
        mViewCommands.afterApply(command)
    }

    inner class SetPremiumBannerForFreemiumCommand: ViewCommand<IProfileView>("setPremiumBannerForFreemium", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.setPremiumBannerForFreemium()
    }

    override fun setPremiumBannerForUnlimited() {
        val command = SetPremiumBannerForUnlimitedCommand()
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.setPremiumBannerForUnlimited() }
        mViewCommands.afterApply(command)
    }

    inner class SetPremiumBannerForUnlimitedCommand: ViewCommand<IProfileView>("setPremiumBannerForUnlimited", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.setPremiumBannerForUnlimited()
    }

    /**
     * Both arguments are kept in the command, so a replay shows the same end date and button
     * visibility as the original call.
     */
    override fun setPremiumBannerForPremium(until: Date, isMangeSubscriptionButtonVisible: Boolean) {
        val command = SetPremiumBannerForPremiumCommand(until, isMangeSubscriptionButtonVisible)
        mViewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        mViews.forEach { it.setPremiumBannerForPremium(until, isMangeSubscriptionButtonVisible) }
        mViewCommands.afterApply(command)
    }

    inner class SetPremiumBannerForPremiumCommand(
            val until: Date,
            val isMangeSubscriptionButtonVisible: Boolean
    ): ViewCommand<IProfileView>("setPremiumBannerForPremium", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IProfileView) = mvpView.setPremiumBannerForPremium(until, isMangeSubscriptionButtonVisible)
    }
}
