/*
 * Writes and reads an Example by hand in a Parcel: writeToParcel puts text and then translation,
 * and CREATOR reads two strings back in that order.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** A usage example of a word with its translation. */
data class Example(
    val text: String? = null,
    val translation: String? = null,
) : Parcelable, Serializable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(translation)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Example> {
        /**
         * The read order must match writeToParcel; readString returns null where null was written,
         * so both fields stay optional.
         */
        override fun createFromParcel(parcel: Parcel) = Example(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Example?> = arrayOfNulls(size)
    }
}
