package com.quavolio.modules.features.audio_training.training_recreate_sentences.data

import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType as TrainingType

/** The native reading/listening trainings: server training id and the screen type (none for insert-space). */
enum class TrainingTypeData(val id: Int, val trainigType: TrainingType?) {
    RECREATE_STORY(1, TrainingType.RECREATE_STORY),
    INSERT_WORDS(2, TrainingType.INSERT_WORDS),
    INSERT_SPACE(3, null),
    AUDIO_STORY(4, TrainingType.AUDIOSTORY),
    AUDIO_RECREATE_SENTENCES(5, TrainingType.RECREATE_SENTENCES)
}

/**
 * Returns id 1 when no entry matches; the first match wins.
 */
private fun getTrainingIdByType(trainingType: TrainingType): Int = TrainingTypeData.values().find { it.trainigType == trainingType }?.id ?: 1
