/*
 * Holds one brainstorm word with its translation, optional extras and a training status that
 * defaults to NOT_TRAINED.
 */
package com.quavolio.modules.features.brainstorm.presentation.dto

import com.quavolio.modules.core.WordStatus

data class BrainstormWordModel(
    val id: Int,
    val word: String,
    val transcription: String? = null,
    val translation: String,
    val context: String? = null,
    val soundFile: String? = null,
    val trainingStatus: WordStatus = WordStatus.NOT_TRAINED,
)
