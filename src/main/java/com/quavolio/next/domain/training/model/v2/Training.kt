/*
 * Parcels a training as its integer id followed by its TrainingV2Type's own parcel data.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class Training(
    val id: Int,
    val trainingType: TrainingV2Type
) : Parcelable, Serializable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        trainingType.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Training> {
        override fun createFromParcel(parcel: Parcel): Training {
            // Reads the id before delegating, mirroring writeToParcel, and the type's creator
            // reads the rest.
            return Training(parcel.readInt(), TrainingV2Type.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Training?> {
            return arrayOfNulls(size)
        }
    }
}
