/*
 * Writes a title's word map and four optional maps of strings or integer lists into a Parcel and
 * reads them back, using the same positional layout as Text. words comes first as a size and
 * key/value strings. Each optional map follows as a 0 or 1 presence flag and, when present, its
 * size and entries. createFromParcel consumes that stream in the same order through two local
 * readers and returns LinkedHashMaps in the written entry order.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcel
import android.os.Parcelable

data class TitleComposite(
    val words: Map<String, String>,
    val colors: Map<String, List<Int>>?,
    val colorsFont: Map<String, List<Int>>?,
    val ruTranslate: Map<String, String>?,
    val fontParams: Map<String, String>?
) : Parcelable {
    /**
     * Nothing in the stream names a field, so the order of writes here is the contract that
     * createFromParcel depends on.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(words.size)
        for ((k, v) in words) {
            dest.writeString(k)
            dest.writeString(v)
        }
        // Flag 0 means null; an empty map still writes 1 and size 0, so it comes back empty rather
        // than null.
        if (colors == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(colors.size)
            for ((k, v) in colors) {
                dest.writeString(k)
                dest.writeInt(v.size)
                v.forEach { dest.writeInt(it) }
            }
        }
        if (colorsFont == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(colorsFont.size)
            for ((k, v) in colorsFont) {
                dest.writeString(k)
                // For colorsFont {"b": []} the stream is 1, 1, "b", 0: a zero length with no ints
                // after it.
                dest.writeInt(v.size)
                v.forEach { dest.writeInt(it) }
            }
        }
        if (ruTranslate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ruTranslate.size)
            for ((k, v) in ruTranslate) {
                dest.writeString(k)
                dest.writeString(v)
            }
        }
        if (fontParams == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(fontParams.size)
            for ((k, v) in fontParams) {
                dest.writeString(k)
                dest.writeString(v)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TitleComposite> {
        override fun createFromParcel(parcel: Parcel): TitleComposite {
            fun readStringMap(): LinkedHashMap<String, String> {
                val size = parcel.readInt()
                val map = LinkedHashMap<String?, String?>(size)
                for (i in 0 until size) {
                    map[parcel.readString()] = parcel.readString()
                }
                @Suppress("UNCHECKED_CAST")
                return map as LinkedHashMap<String, String>
            }

            // Each entry is a key string, a list length, then that many ints, and each list is
            // presized from that length.
            fun readListMap(): LinkedHashMap<String, List<Int>> {
                val size = parcel.readInt()
                val map = LinkedHashMap<String?, List<Int>>(size)
                for (i in 0 until size) {
                    val key = parcel.readString()
                    val listSize = parcel.readInt()
                    val list = ArrayList<Int>(listSize)
                    for (j in 0 until listSize) {
                        list.add(parcel.readInt())
                    }
                    map[key] = list
                }
                @Suppress("UNCHECKED_CAST")
                return map as LinkedHashMap<String, List<Int>>
            }

            // Arguments are evaluated left to right, so each flag is read right before the map it
            // controls.
            return TitleComposite(
                readStringMap(),
                if (parcel.readInt() == 0) null else readListMap(),
                if (parcel.readInt() == 0) null else readListMap(),
                if (parcel.readInt() == 0) null else readStringMap(),
                if (parcel.readInt() == 0) null else readStringMap()
            )
        }

        override fun newArray(size: Int): Array<TitleComposite?> {
            return arrayOfNulls(size)
        }
    }
}
