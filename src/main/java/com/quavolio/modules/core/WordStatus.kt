package com.quavolio.modules.core

import androidx.annotation.DrawableRes
import com.quavolio.android.R

/** How far a word is trained, with the paw icon that shows it; REPEATABLE is learned and due again. */
enum class WordStatus(@DrawableRes val drawableIcon: Int) {
    NOT_TRAINED(R.drawable.lapa_gray),
    STARTED_TO_TRAIN(R.drawable.lapa_25),
    HALF_TRAINED(R.drawable.lapa_50),
    ALMOST_TRAINED(R.drawable.lapa_75),
    FINISHED_TRAINING(R.drawable.lapa_green),
    REPEATABLE(R.drawable.lapa_green)
}
