/*
 * Carries a reward's image, animation, experience, optional new-level flag, optional nested reward
 * content and previous image, and flattens them into an Android Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, and each nullable
 * non-string field is preceded by an int presence marker.
 */
package com.quavolio.next.core.model.education_plan

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class EducationCityReward(
    val image: String? = null,
    val animation: String? = null,
    val experience: Int,
    val isNewLevel: Boolean? = null,
    val rewardContent: EducationRewardContent? = null,
    var previousRewardImage: String? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EducationCityReward> {
            override fun createFromParcel(parcel: Parcel): EducationCityReward {
                // Reads in write order; for example, isNewLevel = false arrives as 1 then 0 and
                // becomes false, while null arrives as a single 0.
                return EducationCityReward(
                    image = parcel.readString(),
                    animation = parcel.readString(),
                    experience = parcel.readInt(),
                    isNewLevel = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    rewardContent = if (parcel.readInt() != 0) parcelableCreator<EducationRewardContent>().createFromParcel(
                        parcel
                    ) else null,
                    previousRewardImage = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<EducationCityReward?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(animation)
        dest.writeInt(experience)
        // This is a presence marker, not the value: 0 means null and 1 means a value follows, so
        // both true and false write 1 here.
        dest.writeInt(
            when (isNewLevel) {
                null -> 0
                true -> 1
                false -> 1
            }
        )
        if (isNewLevel != null) {
            dest.writeInt(if (isNewLevel) 1 else 0)
        }
        dest.writeInt(
            when (rewardContent) {
                null -> 0
                else -> {
                    1
                }
            }
        )
        // The nested content is written inline after its marker, and parcelableCreator reads it
        // back from the same position.
        if (rewardContent != null) {
            rewardContent.writeToParcel(dest, flags)
        }
        dest.writeString(previousRewardImage)
    }
}
