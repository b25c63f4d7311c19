/*
 * Each command by default keeps only its newest call for replay. showError and playVoiceSound
 * instead run once, so a recreated view gets its list, selection and progress back but no repeated
 * error or sample sound.
 */
package com.quavolio.modules.features.user_profile.presentation.view

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.quavolio.modules.features.user_profile.presentation.view.dto.VoiceOverModel

@StateStrategyType(AddToEndSingleStrategy::class)
interface IVoiceSettingsView : MvpView {
    fun showVoiceSettings(settings: List<VoiceOverModel>)
    fun refreshVoiceSettings(selectedVoice: VoiceOverModel)
    fun showProgress()
    fun hideProgress()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun playVoiceSound(model: VoiceOverModel)
}
