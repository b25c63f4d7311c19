package com.quavolio.modules.features.user_profile.presentation.view.dto

import androidx.annotation.RawRes
import androidx.annotation.StringRes

/**
 * Data object representing a voice-over settings entry.
 *
 * Contains information about a specific accent: its unique [id],
 * display [nameRes], associated [soundRes], and whether it is the
 * currently [isSelected].
 *
 * @param id Unique identifier
 * @param nameRes Accent name localized string resource
 * @param soundRes Resource contains an audio preview sample
 * @param isSelected Flag for presenting the current selected voice.
 */
data class VoiceOverModel(
    val id: Int,
    @StringRes val nameRes: Int,
    @RawRes val soundRes: Int,
    var isSelected: Boolean = false,
)
