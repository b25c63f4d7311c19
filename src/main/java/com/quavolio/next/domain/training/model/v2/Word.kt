/*
 * Word carries a vocabulary word with its optional translations, pronunciation, examples and
 * related data, and is made Parcelable by hand. writeToParcel writes each field in a fixed order,
 * and Creator.createFromParcel reads them back in that same order, so both must change together.
 * Each nullable nested object is preceded by an int flag, 0 for absent and 1 for present, and each
 * nested list adds its size after the flag.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import java.io.Serializable

data class Word(
    val id: Int,
    val value: String,
    val context: String? = null,
    val description: String? = null,
    val transcript: String? = null,
    val partOfSpeech: String? = null,
    val topic: String? = null,
    val subtopic: String? = null,
    val language: String,
    val image: String? = null,
    val level: String? = null,
    val ruTranslation: RuTranslation? = null,
    val translations: Translations? = null,
    val pronunciation: Pronunciation? = null,
    val pronounce: String? = null,
    val examples: List<Example>? = null,
    val example: String? = null,
    val exampleTranslation: String? = null,
    val fact: String? = null,
    val syllables: List<String>? = null,
    val interests: List<Interests>? = null,
    val linkedPhrase: LinkedPhrase? = null,
): Parcelable, Serializable {


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Word> = Creator()
    }

    class Creator : Parcelable.Creator<Word> {

        override fun createFromParcel(source: Parcel): Word {

            // Arguments are positional, so each read must match both the constructor parameter
            // order and the write order; value and language are non-null, hence the !! on their
            // reads.
            return Word(
                source.readInt(),
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else parcelableCreator<RuTranslation>().createFromParcel(source),
                if (source.readInt() == 0) null else Translations.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else Pronunciation.CREATOR.createFromParcel(source),
                source.readString(),
                // a size prefix follows the presence flag
                if (source.readInt() == 0) null else List(source.readInt()) { Example.CREATOR.createFromParcel(source) },
                source.readString(),
                source.readString(),
                source.readString(),
                source.createStringArrayList(),
                if (source.readInt() == 0) null else List(source.readInt()) { Interests.CREATOR.createFromParcel(source) },
                if (source.readInt() == 0) null else LinkedPhrase.CREATOR.createFromParcel(
                    source)
            )
        }

        /**
         * Slots start as null, and the caller fills them.
         */
        override fun newArray(size: Int): Array<Word?> = arrayOfNulls(size)
    }

    /**
     * Zero reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(value)
        dest.writeString(context)
        dest.writeString(description)
        dest.writeString(transcript)
        dest.writeString(partOfSpeech)
        dest.writeString(topic)
        dest.writeString(subtopic)
        dest.writeString(language)
        dest.writeString(image)
        dest.writeString(level)

        // With flag 0 nothing else is written; with flag 1 the nested object's own fields follow
        // inline, and the reader consumes them only after seeing the 1.
        if (ruTranslation == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            ruTranslation.writeToParcel(dest, flags)
        }

        if (translations == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            translations.writeToParcel(dest, flags)
        }

        if (pronunciation == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            pronunciation.writeToParcel(dest, flags)
        }

        dest.writeString(pronounce)

        // For a list of two examples this writes 1, 2, then each example's fields; an empty list
        // writes 1, 0 and a null list writes only 0.
        if (examples == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(examples.size)
            examples.forEach { it.writeToParcel(dest, flags) }
        }

        dest.writeString(example)
        dest.writeString(exampleTranslation)
        dest.writeString(fact)
        // writeStringList records a null list itself, and createStringArrayList turns that back
        // into null, so no separate flag is needed here.
        dest.writeStringList(syllables)

        if (interests == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(interests.size)
            interests.forEach { it.writeToParcel(dest, flags) }
        }

        // linkedPhrase is written last and read last, so any new field must go after it on both
        // sides.
        if (linkedPhrase == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            linkedPhrase.writeToParcel(dest, flags)
        }
    }
}
