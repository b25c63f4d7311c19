/*
 * Pronunciation links, with hand-written parcel code so they can pass between Android components.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** Links to the British and the American sound of a word. */
data class Pronunciation(
    val enLink: String? = null,
    val usLink: String? = null,
) : Parcelable, Serializable {
    /**
     * Writes enLink then usLink, and createFromParcel reads them back in this same order, so the
     * two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(enLink)
        dest.writeString(usLink)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Pronunciation> {
        /**
         * Null links survive the round trip, since writeString and readString both carry null.
         */
        override fun createFromParcel(parcel: Parcel) = Pronunciation(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<Pronunciation?> = arrayOfNulls(size)
    }
}
