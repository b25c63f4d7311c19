package com.quavolio.modules.features.audio_training.training_recreate_sentences.data.response

import com.google.gson.annotations.SerializedName

/** The server's answer to a saved audio training: the user's progress after it. */
data class ListeningAudioTrainingResult(
    @SerializedName("learning_progress") val learningProgress: LearningProgress
) {
    /** [xpPoints]: the user's total XP, [xpLevel]: the level it falls in. */
    data class LearningProgress(
        @SerializedName("xp_points") val xpPoints: Int,
        @SerializedName("xp_level") val xpLevel: Int
    )
}
