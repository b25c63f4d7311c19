/*
 * Parcels a LinkedPhrase by hand: the link type goes in as its enum constant's name and the phrase
 * as a nested Parcelable, and CREATOR reads them back in the same order.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** A phrase linked to a word, by the part it plays in the training. */
data class LinkedPhrase(
    val linkType: LinkType,
    val phrase: Phrase,
) : Parcelable, Serializable {

    enum class LinkType { CHECK_KNOWLEDGE_PHRASE, ASSOCIATED_PHRASE, PRACTICE_PHRASE, TRANSLATE_PHRASE }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Storing the name rather than the ordinal keeps reading correct if LinkType constants are
        // reordered, but not if one is renamed.
        dest.writeString(linkType.name)
        dest.writeParcelable(phrase, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LinkedPhrase> {
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel) = LinkedPhrase(
            LinkType.valueOf(parcel.readString()!!),
            parcel.readParcelable(Phrase::class.java.classLoader)!!,
        )

        override fun newArray(size: Int): Array<LinkedPhrase?> = arrayOfNulls(size)
    }
}
