/*
 * A grammar word with its offered variants, parcelled by hand: spelling, then the variant list,
 * then the punctuation flag as an int. Creator reads them back in that same order.
 */
package com.quavolio.android.clean.models.grammar_training

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A word of a grammar sentence with the variants offered for it; punctuation is not asked. */
data class GrammarTrainingWordModel(
        @SerializedName("spelling") val spelling: String,
        @SerializedName("variants") val variants: List<String>,
        @SerializedName("is_punctuation") val isPunctuation: Boolean
) : Parcelable, Serializable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(spelling)
        dest.writeStringList(variants)
        // The Boolean is written as 1 or 0; reading treats any non-zero value as true.
        dest.writeInt(if (isPunctuation) 1 else 0)
    }

    class Creator : Parcelable.Creator<GrammarTrainingWordModel> {
        override fun createFromParcel(source: Parcel): GrammarTrainingWordModel {
            val spelling = source.readString().orEmpty()
            // readStringList fills the list it is given, so a fresh ArrayList is passed in.
            val variants = ArrayList<String>().also { source.readStringList(it) }
            return GrammarTrainingWordModel(spelling, variants, source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<GrammarTrainingWordModel?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * GrammarTrainingSentenceModel also uses this static CREATOR to read each of its words.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GrammarTrainingWordModel> = Creator()
    }
}
