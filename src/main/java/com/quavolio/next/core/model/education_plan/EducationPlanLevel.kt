/*
 * Holds one plan level with its id, name, selection state and task counts, and writes it to a
 * Parcel field by field, while CREATOR reads the same five values back in write order.
 */
package com.quavolio.next.core.model.education_plan

import android.os.Parcel
import android.os.Parcelable

data class EducationPlanLevel(
    val id: Int,
    val name: String,
    var isSelected: Boolean = false,
    val tasksAmount: Int,
    val tasksCompleted: Int,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EducationPlanLevel> {
            override fun createFromParcel(parcel: Parcel): EducationPlanLevel {
                return EducationPlanLevel(
                    id = parcel.readInt(),
                    name = parcel.readString()!!,
                    isSelected = parcel.readInt() != 0,
                    tasksAmount = parcel.readInt(),
                    tasksCompleted = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<EducationPlanLevel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // The Boolean travels as an int, and any non-zero value reads back as true.
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeInt(tasksAmount)
        dest.writeInt(tasksCompleted)
    }
}
