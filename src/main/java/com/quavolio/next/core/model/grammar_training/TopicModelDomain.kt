/*
 * Holds a topic title and id and implements Parcelable by hand, writing both strings and reading
 * them back in the same order.
 */
package com.quavolio.next.core.model.grammar_training

import android.os.Parcel
import android.os.Parcelable

data class TopicModelDomain(
    val tenseTitle: String,
    val tenseId: String
) : Parcelable {

    class Creator : Parcelable.Creator<TopicModelDomain> {
        /**
         * Must read in the order writeToParcel writes; the !! throws if either string comes back
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = TopicModelDomain(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<TopicModelDomain?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TopicModelDomain> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(tenseTitle)
        dest.writeString(tenseId)
    }
}
