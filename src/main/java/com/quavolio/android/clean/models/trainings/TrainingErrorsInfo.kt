package com.quavolio.android.clean.models.trainings

import com.google.gson.reflect.TypeToken
import java.io.Serializable
import java.lang.reflect.Type

/** Mistakes of the last check of a training and the lives left after it. */
data class TrainingErrorsInfo(
        val mistakeTextCount: Int,
        val currentLivesCount: Int
) : Serializable {
    companion object {
        val typeFromToken: Type = object : TypeToken<TrainingErrorsInfo>() {}.type
    }
}
