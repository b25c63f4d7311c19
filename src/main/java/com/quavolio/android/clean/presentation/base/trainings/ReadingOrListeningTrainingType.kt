package com.quavolio.android.clean.presentation.base.trainings

import androidx.annotation.ColorRes
import com.quavolio.android.R

/**
 * The native reading and listening trainings. Each has its own light background, shown behind
 * its finish and translate screens.
 */
enum class ReadingOrListeningTrainingType(@ColorRes private val lightThemeIdRes: Int) {
    RECREATE_STORY(R.color.training_recreate_story_light_background),
    INSERT_WORDS(R.color.training_insert_words_light_background),
    AUDIOSTORY(R.color.training_audiostory_light_background),
    RECREATE_SENTENCES(R.color.training_recreate_sentences_light_background);

    @ColorRes
    fun getLightThemeIdRes(): Int = lightThemeIdRes
}
