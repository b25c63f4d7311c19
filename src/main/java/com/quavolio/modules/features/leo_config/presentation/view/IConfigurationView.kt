/*
 * Declares the commands a presenter sends to the configuration screen: filling text fields and
 * check boxes, choosing one of four server radio buttons, switching the controls' listeners on and
 * off, changing the colour mode, and showing a dialog or a success message. Moxy keeps these
 * commands in a view state and replays them to a view that attaches again.
 */
package com.quavolio.modules.features.leo_config.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

/**
 * By default a call replaces any earlier call of the same method in the replay queue, so two
 * setProxyPortText calls leave only the second to be replayed.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface IConfigurationView : MvpView {
    fun setServerUrlText(text: String?)
    fun setServerApiUrlText(text: String?)
    fun setMobileApiUrlText(text: String?)
    fun setHttpAuthLoginText(text: String?)
    fun setHttpAuthPasswordText(text: String?)
    fun setProxyIpText(text: String?)
    fun setProxyPortText(text: String?)
    fun setUseTestModeChecked(checked: Boolean)
    fun setUseDevSettingsChecked(checked: Boolean)
    fun setUseTestAnalyticsChecked(checked: Boolean)
    fun setUseTestFRCChecked(checked: Boolean)
    fun setUseTestHmsChecked(checked: Boolean)
    fun checkProductionRadioBtn()
    fun checkDevelopmentRadioBtn()
    fun checkBetaRadioBtn()
    fun checkJungleRadioBtn()
    fun activateUIControlsListeners()
    fun deactivateUIControlListeners()
    fun changeColorModeToProdDebug()
    fun changeColorModeToDevelopDebug()
    fun changeColorModeToBetaDebug()
    fun changeColorModeToNormal()
    fun changeColorModeToJungleDebug()

    /**
     * This and the two messages below go to the attached view once and are not replayed, so
     * recreating the screen doesn't open the dialog or show the message again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRestoreConfirmationDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRestoreSuccessMessage()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showUpdateSuccessMessage()
}
