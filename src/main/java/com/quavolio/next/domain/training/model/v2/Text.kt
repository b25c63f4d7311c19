/*
 * Converts a text's word map and four optional maps of strings or integer lists to an Android
 * Parcel and back. writeToParcel always writes words first. Each nullable map follows as a 0 or 1
 * presence flag and, when 1, a size and its entries. createFromParcel reads the same sequence back
 * through two local helpers and returns LinkedHashMaps that keep the order the entries were
 * written in.
 */
package com.quavolio.next.domain.training.model.v2

import android.os.Parcel
import android.os.Parcelable

data class Text(
    val words: Map<String, String>,
    val colors: Map<String, List<Int>>?,
    val colorsFont: Map<String, List<Int>>?,
    val ruTranslate: Map<String, String>?,
    val fontParams: Map<String, String>?
) : Parcelable {
    /**
     * The layout is positional with no field tags, so adding, removing or reordering a write here
     * without the same change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(words.size)
        for ((k, v) in words) {
            dest.writeString(k)
            dest.writeString(v)
        }
        // A null map writes only the flag 0, while an empty map writes 1 then size 0, so null and
        // empty come back as different values.
        if (colors == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(colors.size)
            for ((k, v) in colors) {
                dest.writeString(k)
                // Each list is prefixed by its length, e.g. colors {"a": [1, 2]} writes 1, 1, "a",
                // 2, 1, 2.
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

    companion object CREATOR : Parcelable.Creator<Text> {
        override fun createFromParcel(parcel: Parcel): Text {
            // Reads a size and then that many key/value string pairs, consuming exactly one
            // string-map block written by writeToParcel.
            fun readStringMap(): LinkedHashMap<String, String> {
                val size = parcel.readInt()
                val map = LinkedHashMap<String?, String?>(size)
                for (i in 0 until size) {
                    map[parcel.readString()] = parcel.readString()
                }
                @Suppress("UNCHECKED_CAST")
                return map as LinkedHashMap<String, String>
            }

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

            // Kotlin evaluates these arguments left to right, so each presence flag is read
            // immediately before the map it guards, matching the write order.
            return Text(
                readStringMap(),
                if (parcel.readInt() == 0) null else readListMap(),
                if (parcel.readInt() == 0) null else readListMap(),
                if (parcel.readInt() == 0) null else readStringMap(),
                if (parcel.readInt() == 0) null else readStringMap()
            )
        }

        override fun newArray(size: Int): Array<Text?> {
            return arrayOfNulls(size)
        }
    }
}
