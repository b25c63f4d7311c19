package com.quavolio.modules.features.audio_training.training_recreate_sentences.data

import com.quavolio.android.clean.data.network.response.TrainingResult
import com.quavolio.modules.features.audio_training.training_recreate_sentences.data.response.ListeningAudioTrainingResult

/**
 * The XP added is the new total less the user's XP before the training; the level's maximum is the
 * next level's minimum (none on the top level), which the finish counts the XP left to.
 */
fun mapperAudioResponseToTrainingResult(
    result: ListeningAudioTrainingResult,
    initialUserXP: Int,
    xpCurrentLevelMinXpPoints: Int,
    xpNextLevelMinXpPoints: Int?
): TrainingResult = TrainingResult(
    xpAdded = result.learningProgress.xpPoints - initialUserXP,
    xpPoints = result.learningProgress.xpPoints,
    xpLevel = result.learningProgress.xpLevel,
    xpLevelMinPoints = xpCurrentLevelMinXpPoints,
    xpLevelMaxPoints = xpNextLevelMinXpPoints
)
