/*
 * Mutable view model of a training word: its text, translation, status, transcription, image and
 * sound sources, built from domain words by mapToViewModel.
 */
package com.quavolio.modules.features.word_translate.presentation.view.dto

import com.quavolio.android.clean.models.GetFileResult
import com.quavolio.modules.features.wordset.presentation.view.WordStatus

data class Word(val id: Long,
                var value: String,
                var translateValue: String,
                var trainingStatus: WordStatus? = null,
                var transcription: String? = null,
                var imageUrl: String? = null,
                var soundUrl: String? = "",
                var soundFile: GetFileResult? = null)
