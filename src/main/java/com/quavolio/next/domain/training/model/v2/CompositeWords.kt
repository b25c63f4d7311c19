package com.quavolio.next.domain.training.model.v2

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Text split in words keyed by position ("0", "1", …), with background colors, font colors and
 * translations each listing the positions they apply to.
 */
@Parcelize
data class CompositeWords(
    val words: Map<String, String>,
    val colors: Map<String, List<Int>>?,
    val colorsFont: Map<String, List<Int>>?,
    val ruTranslate: Map<String, List<Int>>?,
    val fontParams: Map<String, String>?,
) : Parcelable, Serializable
