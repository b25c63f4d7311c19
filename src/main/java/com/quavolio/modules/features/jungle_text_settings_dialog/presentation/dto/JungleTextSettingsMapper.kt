package com.quavolio.modules.features.jungle_text_settings_dialog.presentation.dto

import com.quavolio.modules.features.jungle_text_settings_dialog.domain.JungleTextSettingsDomain

/**
 * The domain and presentation enums share their constant names, so each value maps by name.
 */
fun mapJungleTextSettingsDomainToJungleTextSettings(domain: JungleTextSettingsDomain): JungleTextSettings =
    JungleTextSettings(
        highlightPercent = domain.highlightPercent,
        backgroundAndTextColorCombination =
            JungleTextSettings.BackgroundAndTextColorCombination.valueOf(domain.backgroundAndTextColorCombination.name),
        textSize = JungleTextSettings.TextSize.valueOf(domain.textSize.name),
        fontsStyle = JungleTextSettings.FontsStyle.valueOf(domain.fontsStyle.name)
    )
