/*
 * Describes one plan task with its texts, task type, training id, image and premium flag, and
 * parcels it by hand in a fixed field order. The enum is stored as its name string and restored
 * with valueOf, and the Boolean is stored as 0 or 1.
 */
package com.quavolio.next.core.model.education_plan

import android.os.Parcel
import android.os.Parcelable

data class EducationPlanTask(
    val id: Int,
    val title: String,
    val description: String?,
    val taskType: EducationPlanTaskType,
    val trainingId: Int,
    val imageUrl: String?,
    val isPremium: Boolean,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EducationPlanTask> {
            override fun createFromParcel(parcel: Parcel): EducationPlanTask {
                return EducationPlanTask(
                    id = parcel.readInt(),
                    title = parcel.readString()!!,
                    description = parcel.readString(),
                    taskType = parcel.readString()!!.let {
                        // valueOf throws IllegalArgumentException if the stored name matches no
                        // EducationPlanTaskType constant, so writer and reader must agree on
                        // constant names.
                        EducationPlanTaskType.valueOf(it)
                    },
                    trainingId = parcel.readInt(),
                    imageUrl = parcel.readString(),
                    isPremium = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<EducationPlanTask?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A fixed sample task built positionally: id 0, type WORD, training id 447, not premium.
         */
        val mock = EducationPlanTask(
            0,
            "Обсудим еду",
            "Слова",
            EducationPlanTaskType.WORD,
            447,
            "https://cdn.example/training/tasks/15e74876-ade4-46b8-aa43-ab2fb6269354.png",
            false
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        dest.writeString(description)
        // The enum is written by name rather than ordinal, so reordering its constants does not
        // change what is read back.
        dest.writeString(
            taskType.name
        )
        dest.writeInt(trainingId)
        dest.writeString(imageUrl)
        dest.writeInt(if (isPremium) 1 else 0)
    }
}
