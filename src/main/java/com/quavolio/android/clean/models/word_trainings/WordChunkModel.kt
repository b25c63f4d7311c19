/*
 * Wraps a piece of text with an optional selection state and makes it Parcelable. The parcel holds
 * the text, then an int flag, then the state's enum name only when the flag is 1. CREATOR reads
 * these back in the same order.
 */
package com.quavolio.android.clean.models.word_trainings

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class WordChunkModel @JvmOverloads constructor(
    var symbol: CharSequence,
    var selectionState: ItemSelectionState? = ItemSelectionState.UNSELECTED
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, i: Int) {
        TextUtils.writeToParcel(symbol, parcel, i)
        if (selectionState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(selectionState!!.name)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WordChunkModel> {
            // A flag of 0 restores a null state. Any other flag expects a name string, which
            // valueOf turns back into the enum.
            override fun createFromParcel(parcel: Parcel) = WordChunkModel(
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ItemSelectionState.valueOf(parcel.readString()!!)
            )

            override fun newArray(i: Int): Array<WordChunkModel?> = arrayOfNulls(i)
        }
    }
}
