/*
 * Parcels an Interests by hand: name and title go in as strings, then id through writeValue, which
 * tags the value with its type so a null id can be written.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Interests(
    val name: String? = null,
    val title: String? = null,
    val id: Int? = null,
) : Parcelable, Serializable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(title)
        dest.writeValue(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Interests> {
        override fun createFromParcel(parcel: Parcel) = Interests(
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
        )

        override fun newArray(size: Int): Array<Interests?> = arrayOfNulls(size)
    }
}
