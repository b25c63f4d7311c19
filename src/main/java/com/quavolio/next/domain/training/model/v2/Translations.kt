/*
 * A translation of a word with its context and description, all optional and parcelled by hand.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class Translations(
    val id: Int? = null,
    val word: String? = null,
    val context: String? = null,
    val description: String? = null,
) : Parcelable, Serializable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue and readValue keep a null id as null, which writeInt could not carry.
        dest.writeValue(id)
        dest.writeString(word)
        dest.writeString(context)
        dest.writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Translations> {
        /**
         * Reads the fields in the order writeToParcel writes them: id, word, context, description.
         */
        override fun createFromParcel(parcel: Parcel) = Translations(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<Translations?> = arrayOfNulls(size)
    }
}
