/*
 * Bundles the outcome of one translated sentence with its sound file, so it can pass through a
 * Parcel or Java serialization. The parcel format is written and read by hand: writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, which is the flag, the
 * sentence, a word count with the words, and then the sound file.
 */
package com.quavolio.android.clean.models.grammar_training

import android.os.Parcel
import android.os.Parcelable
import com.quavolio.android.clean.models.GetFileResult
import java.io.Serializable

data class GrammarTrainingTranslatedSentenceModel(
        val isAllWordsTranslatedCorrectly: Boolean,
        val currentSentence: GrammarTrainingSentenceModel,
        val currentAnsweredWords: List<TrainingAnsweredWordModel>,
        val soundFile: GetFileResult
) : Serializable, Parcelable {

    val sentenceIdString: String
        get() = currentSentence.id.toString()

    val sentenceTranslation: String
        get() = currentSentence.translation

    val sentenceSpelling: String
        get() = currentSentence.spelling

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt((if (isAllWordsTranslatedCorrectly) 1 else 0))
        // The sentence is written inline without a class name, so the reader must call
        // GrammarTrainingSentenceModel.CREATOR at exactly this position.
        currentSentence.writeToParcel(dest, flags)
        // Answered words: count followed by each word's own parcel data
        dest.writeInt(currentAnsweredWords.size)
        for (answeredWord in currentAnsweredWords) {
            answeredWord.writeToParcel(dest, flags)
        }
        // The cast throws ClassCastException if the GetFileResult instance is not Parcelable;
        // writeParcelable records the class so the concrete type can be rebuilt.
        dest.writeParcelable(soundFile as Parcelable, flags)
    }

    class Creator : Parcelable.Creator<GrammarTrainingTranslatedSentenceModel> {
        override fun createFromParcel(source: Parcel): GrammarTrainingTranslatedSentenceModel {
            val isAllWordsTranslatedCorrectly = source.readInt() != 0
            val currentSentence = GrammarTrainingSentenceModel.CREATOR.createFromParcel(source)
            // The count sets the list capacity; a count of 0 gives an empty list.
            val size = source.readInt()
            val currentAnsweredWords = ArrayList<TrainingAnsweredWordModel>(size)
            for (i in 0 until size) {
                currentAnsweredWords.add(TrainingAnsweredWordModel.CREATOR.createFromParcel(source))
            }
            // This class's loader is used to resolve the concrete class named in the parcel.
            val soundFile = source.readParcelable<Parcelable>(
                    GrammarTrainingTranslatedSentenceModel::class.java.classLoader) as GetFileResult
            return GrammarTrainingTranslatedSentenceModel(isAllWordsTranslatedCorrectly, currentSentence,
                    currentAnsweredWords, soundFile)
        }

        override fun newArray(size: Int): Array<GrammarTrainingTranslatedSentenceModel?> =
                arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GrammarTrainingTranslatedSentenceModel> = Creator()
    }
}
