/*
 * Models a quiz as groups of screens, where each screen can hold buttons and each button can point
 * to a further screen, and hand-writes Parcelable support for the whole tree. Writing goes
 * top-down: QuizFlow writes its group count and then each group, each group writes its screens,
 * and each screen writes its buttons, which recurse into nested screens. Each Parcel constructor
 * reads fields in exactly the order its writeToParcel wrote them, so both must change together.
 * Nullable lists and Booleans carry a leading 0/1 presence flag, while strings rely on Parcel's
 * own null handling.
 */
package com.quavolio.next.domain.quiz

import android.os.Parcel
import android.os.Parcelable
import com.quavolio.next.data.repository.remote_config.mapper.SurveyScreenType

data class QuizFlow(
    val flows: List<QuizScreenGroupFlow> = emptyList()
) : Parcelable {

    /**
     * One group of screens together with the string lists and optional paywall strings that travel
     * with it.
     */
    data class QuizScreenGroupFlow(
        val screens: List<QuizScreenFlow> = emptyList(),
        val adgroup: List<String> = emptyList(),
        val adcampaign: List<String> = emptyList(),
        val urlPaywall: String? = null,
        val adjustNetwork: List<String> = emptyList(),
        val nativePaywall: String? = null
    ) : Parcelable {

        /**
         * The non-null list fields are always written as lists, so createStringArrayList returns a
         * list and the !! does not throw for data written by writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            mutableListOf<QuizScreenFlow>().apply {
                repeat(parcel.readInt()) {
                    add(QuizScreenFlow(parcel))
                }
            },
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!,
            parcel.readString(),
            parcel.createStringArrayList()!!,
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(screens.size)
            screens.forEach { screen ->
                screen.writeToParcel(parcel, flags)
            }
            parcel.writeStringList(adgroup)
            parcel.writeStringList(adcampaign)
            parcel.writeString(urlPaywall)
            parcel.writeStringList(adjustNetwork)
            parcel.writeString(nativePaywall)
        }

        override fun describeContents() = 0

        /**
         * Android looks up a static field named CREATOR, which a companion object with that name
         * provides.
         */
        companion object CREATOR : Parcelable.Creator<QuizScreenGroupFlow> {
            override fun createFromParcel(parcel: Parcel) = QuizScreenGroupFlow(parcel)

            override fun newArray(size: Int) = arrayOfNulls<QuizScreenGroupFlow>(size)
        }
    }

    /**
     * A single screen; the var fields can be changed after construction, while the rest are fixed.
     */
    data class QuizScreenFlow(
        val index: Int,
        val title: String? = null,
        val subtitle: String? = null,
        val buttons: List<QuizButtons>? = null,
        val isEnabled: Boolean? = null,
        var imageUrl: String? = null,
        var videoUrl: String? = null,
        var buttonTitle: String? = null,
        var subTitleForImageScreen: String? = null,
        var mainTitleForImageScreen: String? = null,
        val multiSelection: Boolean? = null,
        val signupSurveyType: String? = null,
        val quizFlowParent: String,
        val surveyScreenType: SurveyScreenType,
        val isFullScreenVideo : Boolean? = null
    ) : Parcelable {

        /**
         * Every nullable Boolean is read as a flag and then a value. For example, false is stored
         * as 1,0, true as 1,1, and null as a single 0.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) {
                mutableListOf<QuizButtons>().apply {
                    repeat(parcel.readInt()) {
                        add(QuizButtons(parcel))
                    }
                }
            } else null,
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            parcel.readString(),
            parcel.readString()!!,
            SurveyScreenType.valueOf(parcel.readString()!!),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(index)
            parcel.writeString(title)
            parcel.writeString(subtitle)
            if (buttons == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(buttons.size)
                buttons.forEach { button ->
                    button.writeToParcel(parcel, flags)
                }
            }
            if (isEnabled == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (isEnabled) 1 else 0)
            }
            parcel.writeString(imageUrl)
            parcel.writeString(videoUrl)
            parcel.writeString(buttonTitle)
            parcel.writeString(subTitleForImageScreen)
            parcel.writeString(mainTitleForImageScreen)
            if (multiSelection == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (multiSelection) 1 else 0)
            }
            parcel.writeString(signupSurveyType)
            parcel.writeString(quizFlowParent)
            // Storing the name rather than the ordinal means reordering the enum constants is
            // harmless, but renaming one breaks reading of data written before the rename.
            parcel.writeString(surveyScreenType.name)
            if (isFullScreenVideo == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(if (isFullScreenVideo) 1 else 0)
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<QuizScreenFlow> {
            override fun createFromParcel(parcel: Parcel) = QuizScreenFlow(parcel)

            override fun newArray(size: Int) = arrayOfNulls<QuizScreenFlow>(size)
        }
    }

    /**
     * A button can carry a whole next screen, and that screen can have buttons of its own, which
     * makes the tree recursive.
     */
    data class QuizButtons(
        val title: String? = null,
        val subtitle: String? = null,
        val nextScreen: QuizScreenFlow? = null
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) QuizScreenFlow(parcel = parcel) else null
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(subtitle)
            // Writes only the flag when there is no next screen, and otherwise the flag followed
            // by the whole nested screen.
            if (nextScreen == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                nextScreen.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<QuizButtons> {
            override fun createFromParcel(parcel: Parcel) = QuizButtons(parcel)

            override fun newArray(size: Int) = arrayOfNulls<QuizButtons>(size)
        }
    }

    /**
     * Reads the group count and then each group in turn, consuming the bytes that writeToParcel
     * below produced.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<QuizScreenGroupFlow>().apply {
            repeat(parcel.readInt()) {
                add(element = QuizScreenGroupFlow(parcel = parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first because the constructor needs it to know how many groups to read.
        parcel.writeInt(flows.size)
        flows.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents() = 0

    /**
     * Entry point the platform calls to rebuild the whole quiz from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<QuizFlow> {
        override fun createFromParcel(parcel: Parcel) = QuizFlow(parcel)

        override fun newArray(size: Int) = arrayOfNulls<QuizFlow>(size)
    }


}
