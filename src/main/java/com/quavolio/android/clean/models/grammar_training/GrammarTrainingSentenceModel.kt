/*
 * A grammar sentence parcelled by hand. writeToParcel puts the id, the word count, each word
 * through GrammarTrainingWordModel, then pageId and the three strings. Creator reads these back in
 * exactly that order.
 */
package com.quavolio.android.clean.models.grammar_training

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A sentence of a grammar rule: its words to pick, its translation and its sound. */
data class GrammarTrainingSentenceModel(
        @SerializedName("id") val id: Int,
        @SerializedName("words") val words: List<GrammarTrainingWordModel>,
        @SerializedName("page_id") val pageId: Int,
        @SerializedName("spelling") val spelling: String,
        @SerializedName("translation") val translation: String,
        @SerializedName("sound_url") val soundUrl: String
) : Parcelable, Serializable {

    /** The words before [position]. */
    fun getWordsSubListFromBeginTo(position: Int): List<GrammarTrainingWordModel> = words.subList(0, position)

    /** The words from [position] on; empty when position is the size. */
    fun getWordsSubListFromPositionToEnd(position: Int): List<GrammarTrainingWordModel> = words.subList(position, words.size)

    /**
     * No file descriptors are inside, so the result is 0.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // The count goes before the words so that createFromParcel knows how many words to read.
        dest.writeInt(words.size)
        words.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(pageId)
        dest.writeString(spelling)
        dest.writeString(translation)
        dest.writeString(soundUrl)
    }

    class Creator : Parcelable.Creator<GrammarTrainingSentenceModel> {
        override fun createFromParcel(source: Parcel): GrammarTrainingSentenceModel {
            val id = source.readInt()
            // List(n) runs its builder in index order, so the words come off the parcel in the
            // order they were written.
            val words = List(source.readInt()) { GrammarTrainingWordModel.CREATOR.createFromParcel(source) }
            // Arguments are evaluated left to right, so pageId and the three strings are read in
            // write order; a null string becomes empty.
            return GrammarTrainingSentenceModel(id, words, source.readInt(), source.readString().orEmpty(),
                    source.readString().orEmpty(), source.readString().orEmpty())
        }

        override fun newArray(size: Int): Array<GrammarTrainingSentenceModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GrammarTrainingSentenceModel> = Creator()
    }
}
