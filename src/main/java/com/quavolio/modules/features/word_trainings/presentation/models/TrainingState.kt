/*
 * Five ordered training-progress levels, each tied to the drawable resource shown for it.
 */
package com.quavolio.modules.features.word_trainings.presentation.models

import androidx.annotation.DrawableRes
import com.quavolio.android.R

enum class TrainingState(@DrawableRes val drawableIcon: Int) {
    NOT_TRAINED(R.drawable.lapa_gray),          //0%
    STARTED_TO_TRAIN(R.drawable.lapa_25),       //25%
    HALF_TRAINED(R.drawable.lapa_50),           //50%
    ALMOST_TRAINED(R.drawable.lapa_75),         //75%
    FINISHED_TRAINING(R.drawable.lapa_green)    //100%
}
