package com.quavolio.android.clean.models.grammar_training

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * One answered word of a grammar sentence: the chosen word with the punctuation around it, the
 * correct word, and whether the choice was right.
 */
data class TrainingAnsweredWordModel(
        val translatedWordWithSymbols: String,
        val correctlyTranslatedWord: String,
        val isCorrectTranslation: Boolean) : Parcelable, Serializable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(translatedWordWithSymbols)
        dest.writeString(correctlyTranslatedWord)
        dest.writeInt(if (isCorrectTranslation) 1 else 0)
    }

    class Creator : Parcelable.Creator<TrainingAnsweredWordModel> {
        override fun createFromParcel(source: Parcel) = TrainingAnsweredWordModel(
                source.readString().orEmpty(), source.readString().orEmpty(), source.readInt() != 0)

        override fun newArray(size: Int): Array<TrainingAnsweredWordModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrainingAnsweredWordModel> = Creator()
    }
}
