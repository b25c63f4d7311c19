/*
 * Carries one House taken by Gson from the JSON key "Houses" and lets it, and each nested model,
 * cross process or Bundle boundaries as a Parcelable. Parceling is written by hand: each
 * writeToParcel emits fields in a fixed order, and the matching Creator reads them back in exactly
 * that order. Nested values are handed to their own writeToParcel and CREATOR. Lists travel as an
 * element count followed by the elements, Booleans as 1 or 0 ints, and SubscriptionType as its
 * constant name.
 */
package com.quavolio.next.core.model.city

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class HouseResult(@SerializedName("Houses")
                       val house: House) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // HouseResult adds nothing of its own to the parcel, so its bytes are exactly a House's,
        // and Creator can rebuild it by reading a House straight away with no header.
        house.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<HouseResult> {

        override fun createFromParcel(parcel: Parcel): HouseResult {
            return HouseResult(House.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<HouseResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    /**
     * Field order in writeToParcel and createFromParcel must stay identical to each other, and the
     * constructor call at the end of createFromParcel must match this declaration order.
     * isBuilding is the only var, yet it is still carried through the parcel.
     */
    data class House(
            val backgroundImg: String?,
            val color: String?,
            val description: String?,
            val grammarSet: String?,
            val houseLevels: List<HouseResult.HouseLevel>,
            val houseSubsType: HouseResult.SubscriptionType,
            val id: Int,
            val img: String?,
            val isBuilt: Boolean,
            val price: Int,
            val situationLevels: List<HouseResult.SituationLevel>,
            val street: Int,
            val title: String?,
            val trainingVersion: Int,
            val uuId: String,
            val wordSet: String?,
            val kind: String?,
            val isOnboarding: Boolean = false,
            var isBuilding: Boolean = false
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(backgroundImg)
            dest.writeString(color)
            dest.writeString(description)
            dest.writeString(grammarSet)
            // A list is written as its size and then each element, for example two levels become
            // the int 2 followed by two HouseLevel records. The reader takes the count first to
            // know how many records follow.
            dest.writeInt(houseLevels.size)
            houseLevels.forEach { it.writeToParcel(dest, flags) }
            // Written inline as the enum name with no null marker, which relies on houseSubsType
            // being non-null as its type demands.
            houseSubsType.writeToParcel(dest, flags)
            dest.writeInt(id)
            dest.writeString(img)
            // Booleans go out as 1 or 0; the reader treats any nonzero int as true.
            dest.writeInt((if (isBuilt) 1 else 0))
            dest.writeInt(price)
            dest.writeInt(situationLevels.size)
            situationLevels.forEach { it.writeToParcel(dest, flags) }
            dest.writeInt(street)
            dest.writeString(title)
            dest.writeInt(trainingVersion)
            dest.writeString(uuId)
            dest.writeString(wordSet)
            dest.writeString(kind)
            dest.writeInt((if (isOnboarding) 1 else 0))
            dest.writeInt((if (isBuilding) 1 else 0))
        }

        class Creator : Parcelable.Creator<House> {

            /**
             * Reads must follow the write order one for one; a field added or moved on only one
             * side shifts every later read onto the wrong value.
             */
            override fun createFromParcel(parcel: Parcel): House {

                val backgroundImg = parcel.readString()
                val color = parcel.readString()
                val description = parcel.readString()
                val grammarSet = parcel.readString()

                // A count of 0 leaves the list empty, and each repeat consumes one full HouseLevel
                // record from the parcel.
                val houseLevels = ArrayList<HouseLevel>().apply {
                    val houseLevelSize = parcel.readInt()
                    repeat(houseLevelSize) { this.add(HouseLevel.CREATOR.createFromParcel(parcel)) }
                }

                val houseSubsType = HouseResult.SubscriptionType.CREATOR.createFromParcel(parcel)

                val id = parcel.readInt()
                val img = parcel.readString()

                val isBuilt = parcel.readInt() != 0

                val price = parcel.readInt()

                val situationLevels = ArrayList<SituationLevel>().apply {
                    val situationLevelSize = parcel.readInt()
                    repeat(situationLevelSize) { this.add(HouseResult.SituationLevel.CREATOR.createFromParcel(parcel)) }
                }

                val street = parcel.readInt()

                val title = parcel.readString()
                val trainingVersion = parcel.readInt()
                // uuId is non-null in the model, so a null string in this slot throws
                // NullPointerException here instead of building a House.
                val uuId = parcel.readString()!!
                val wordSet = parcel.readString()

                val kind = parcel.readString()

                val isOnboarding = parcel.readInt() != 0

                val isBuilding = parcel.readInt() != 0

                // Arguments are positional, so they must line up with the constructor's parameter
                // order, not just the read order.
                return House(backgroundImg, color, description, grammarSet, houseLevels, houseSubsType, id, img, isBuilt, price, situationLevels, street, title, trainingVersion, uuId, wordSet, kind, isOnboarding, isBuilding)
            }


            override fun newArray(size: Int): Array<House?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR = Creator()
        }
    }

    /**
     * img and level are non-null, and the Creator reads both with !!, so a parcel holding null in
     * either slot fails to read.
     */
    data class HouseLevel(
            val animation: String?,
            val grammarSetId: String?,
            val grammarStoriesId: Int,
            val img: String,
            val isPremium: Boolean,
            val level: String,
            val levelPrice: Int,
            val levelTrainingsCompleted: Int,
            val wordSetId: Int
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(animation)
            dest.writeString(grammarSetId)
            dest.writeInt(grammarStoriesId)
            dest.writeString(img)
            // Same 1/0 encoding as House; the read at isPremium compares against 0.
            dest.writeInt((if (isPremium) 1 else 0))
            dest.writeString(level)
            dest.writeInt((levelPrice))
            dest.writeInt((levelTrainingsCompleted))
            dest.writeInt(wordSetId)
        }

        class Creator : Parcelable.Creator<HouseLevel> {

            /**
             * Mirrors HouseLevel.writeToParcel field for field, with its three strings and six
             * ints or flags taken in the same sequence.
             */
            override fun createFromParcel(parcel: Parcel): HouseLevel {
                val animation = parcel.readString()
                val grammarSetId = parcel.readString()
                val grammarStoriesId = parcel.readInt()
                val img = parcel.readString()!!

                val isPremium = parcel.readInt() != 0

                val level = parcel.readString()!!
                val levelPrice = parcel.readInt()
                val levelTrainingsCompleted = parcel.readInt()
                val wordSetId = parcel.readInt()

                return HouseLevel(animation, grammarSetId, grammarStoriesId, img, isPremium, level, levelPrice, levelTrainingsCompleted, wordSetId)
            }


            override fun newArray(size: Int): Array<HouseLevel?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR = Creator()
        }
    }

    /**
     * subscriptionType is a plain String here, unlike the SubscriptionType enum used by House and
     * SituationLevel, so it is parceled with writeString and any value passes through unchecked.
     */
    data class Situation(
            val description: String?,
            val exercisesProgress: Int,
            val id: Int,
            val image: String?,
            val interestId: Int,
            val isCompleted: Boolean,
            val subscriptionType: String,
            val tense: String,
            val title: String?,
            val totalExercises: Int
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(description)
            dest.writeInt(exercisesProgress)
            dest.writeInt(id)
            dest.writeString(image)
            dest.writeInt(interestId)
            dest.writeInt((if (isCompleted) 1 else 0))
            dest.writeString(subscriptionType)
            dest.writeString(tense)
            dest.writeString(title)
            dest.writeInt(totalExercises)
        }

        class Creator : Parcelable.Creator<Situation> {
            override fun createFromParcel(parcel: Parcel): Situation {
                val description = parcel.readString()
                val exercisesProgress = parcel.readInt()
                val id = parcel.readInt()
                val image = parcel.readString()
                val interestId = parcel.readInt()

                val isCompleted = parcel.readInt() != 0

                // subscriptionType and tense are non-null, so both reads use !! and throw on a
                // null string.
                val subscriptionType = parcel.readString()!!
                val tense = parcel.readString()!!
                val title = parcel.readString()
                val totalExercises = parcel.readInt()

                return Situation(description, exercisesProgress, id, image, interestId, isCompleted, subscriptionType, tense, title, totalExercises)
            }


            override fun newArray(size: Int): Array<Situation?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR = Creator()
        }
    }

    /**
     * Holds a list of Situation records and its own SubscriptionType, which makes it the deepest
     * nesting inside a House: House to SituationLevel to Situation.
     */
    data class SituationLevel(
            val animation: String?,
            val description: String?,
            val houseId: Int,
            val id: Int,
            val image: String?,
            val level: Int,
            val situations: List<HouseResult.Situation>,
            val subscriptionType: HouseResult.SubscriptionType,
            val title: String?
    ) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(animation)
            dest.writeString(description)
            dest.writeInt(houseId)
            dest.writeInt(id)
            dest.writeString(image)
            dest.writeInt(level)
            dest.writeInt(situations.size)
            // Same count-then-elements layout as House's lists, so the Creator reads
            // situations.size before any Situation.
            situations.forEach { it.writeToParcel(dest, flags) }
            subscriptionType.writeToParcel(dest, flags)
            dest.writeString(title)
        }

        class Creator : Parcelable.Creator<SituationLevel> {
            /**
             * Reads in the order of writeToParcel: six scalar fields, then the situations list,
             * then the enum name, then title.
             */
            override fun createFromParcel(parcel: Parcel): SituationLevel {
                val animation = parcel.readString()
                val description = parcel.readString()
                val houseId = parcel.readInt()
                val id = parcel.readInt()
                val image = parcel.readString()
                val level = parcel.readInt()

                val situations = ArrayList<HouseResult.Situation>().apply {
                    val situationsSize = parcel.readInt()
                    repeat(situationsSize) { this.add(HouseResult.Situation.CREATOR.createFromParcel(parcel)) }
                }

                // Consumes the enum name string that SubscriptionType.writeToParcel wrote right
                // after the situations.
                val subscriptionType = HouseResult.SubscriptionType.CREATOR.createFromParcel(parcel)
                val title = parcel.readString()

                return SituationLevel(animation, description, houseId, id, image, level, situations, subscriptionType, title)
            }


            override fun newArray(size: Int): Array<SituationLevel?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR = Creator()
        }
    }

    /**
     * Gson maps enum values to the constant names by default, so these lowercase names are the
     * exact strings expected in the data. The enum is also Serializable and Parcelable by name.
     */
    enum class SubscriptionType : Serializable, Parcelable {
        freemium,
        premium;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Only the constant name is written, so renaming a constant breaks reading parcels
            // written under the old name.
            dest.writeString(name)
        }

        class Creator : Parcelable.Creator<SubscriptionType> {
            override fun createFromParcel(parcel: Parcel): SubscriptionType {
                // valueOf throws IllegalArgumentException for a name that matches no constant, and
                // !! throws NullPointerException if the string is null.
                return SubscriptionType.valueOf(parcel.readString()!!)
            }

            /**
             * Required by Parcelable.Creator; it returns an array of nulls of the given size for
             * the framework to fill.
             */
            override fun newArray(size: Int): Array<SubscriptionType?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR = Creator()
        }
    }
}
