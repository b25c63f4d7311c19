package com.quavolio.modules.features.wordtrainings.presentation.dto

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One cell of the word-training list. [title] and [imageRecourseId] are resources; the word
 * counts are what the user has for this training now, [minWordAmount] the fewest it runs with.
 */
data class WordTraining(
    val id: String,
    val linkFragment: String,
    @StringRes val title: Int,
    @DrawableRes val imageRecourseId: Int,
    val isAvailable: Boolean,
    val wordCount: Int,
    val dailyWordCount: Int,
    val minWordAmount: Int,
    val availabilityLevel: Int,
    val isAvailableOnBasicLevel: Boolean,
    val dailyAvailableInBaseStatusCount: Int
)
