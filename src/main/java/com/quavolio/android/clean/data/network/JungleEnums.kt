package com.quavolio.android.clean.data.network

/** Kinds of Jungle cards. */
object JungleEnums {
    /** The material's form. */
    enum class Format { TEXT, VIDEO, AUDIO, IMAGE }

    /** The list a card stands in. */
    enum class Type { TOP, RECOMMENDED, COLLECTION }
}
