/*
 * The kind of a V2 training, parcelled by the name of its constant.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcel
import android.os.Parcelable

enum class TrainingV2Type : Parcelable {
    WORD,
    NEW_GRAMMAR,
    PRACTICE,
    ONBOARDING;

    /**
     * Writes the name rather than the ordinal, so createFromParcel finds the constant with
     * valueOf.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TrainingV2Type> {
        /**
         * Throws if the parcel holds null or a name that no constant has.
         */
        override fun createFromParcel(parcel: Parcel): TrainingV2Type = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<TrainingV2Type?> = arrayOfNulls(size)
    }
}
