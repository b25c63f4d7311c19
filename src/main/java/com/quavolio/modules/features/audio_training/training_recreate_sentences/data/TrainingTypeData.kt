package com.quavolio.modules.features.audio_training.training_recreate_sentences.data

import com.quavolio.android.clean.presentation.base.trainings.ReadingOrListeningTrainingType as TrainingType

/**
 * Returns id 1 when no entry matches; the first match wins.
 */
private fun getTrainingIdByType(trainingType: TrainingType): Int = TrainingTypeData.values().find { it.trainigType == trainingType }?.id ?: 1
