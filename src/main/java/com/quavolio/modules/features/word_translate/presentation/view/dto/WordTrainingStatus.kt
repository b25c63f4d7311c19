/*
 * Five progress levels for a word's training, each carrying the drawable resource that depicts it.
 */
package com.quavolio.modules.features.word_translate.presentation.view.dto

import androidx.annotation.DrawableRes
import com.quavolio.android.R

/**
 * Constants run from 0% to 100%, so ordinal grows with progress, from 0 for NOT_TRAINED to 4 for
 * FINISHED_TRAINING.
 */
enum class WordTrainingStatus(@DrawableRes val drawableIcon: Int) {
    NOT_TRAINED(R.drawable.lapa_gray),          //0%
    STARTED_TO_TRAIN(R.drawable.lapa_25),       //25%
    HALF_TRAINED(R.drawable.lapa_50),           //50%
    ALMOST_TRAINED(R.drawable.lapa_75),         //75%
    FINISHED_TRAINING(R.drawable.lapa_green)    //100%
}
