/*
 * Pairs the visible top card with an optional card waiting beneath it.
 */
package com.quavolio.modules.features.brainstorm.presentation.dto

import com.quavolio.commonui.view.WordCardView

data class WordCardStackModel(
    val topCard: WordCardView.BaseModel,
    val bottomCard: WordCardView.BaseModel? = null,
)
