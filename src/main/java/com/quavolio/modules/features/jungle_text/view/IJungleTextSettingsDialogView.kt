/*
 * Declares the settings dialog's single command. It is kept under AddToEndSingleStrategy, so a
 * recreated dialog is refilled with the last settings passed.
 */
package com.quavolio.modules.features.jungle_text.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.jungle_text_settings_dialog.presentation.dto.JungleTextSettings

/** The reader's text settings: colours, text size, font and highlight. */
interface IJungleTextSettingsDialogView : MvpView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showJungleTextSettings(settings: JungleTextSettings)
}
