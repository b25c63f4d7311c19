package com.quavolio.android.clean.models.grammar_training

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * Parcelize builds the Parcelable code from the constructor properties.
 */
@Parcelize
data class GrammarTrainingTranslatedWordModel(
        val translatedWordWithSymbols: String,
        val correctlyTranslatedWord: String,
        val isCorrectTranslation: Boolean) : Parcelable, Serializable
