/*
 * A text split into words, with optional per-word colours, font colours, translations and font
 * parameters. words defaults to an empty map and the other four fields to null; the colour maps
 * hold integer lists keyed by string.
 */
package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

data class CompositeWordsDto(
    @SerializedName("words")
    val words: Map<String, String> = emptyMap(),
    @SerializedName("colors")
    val colors: Map<String, List<Int>>? = null,
    @SerializedName("colors_font")
    val colorsFont: Map<String, List<Int>>? = null,
    @SerializedName("ru_translates")
    val ruTranslates: RuTranslatesDto? = null,
    @SerializedName("font_params")
    val fontParams: FontParamsDto? = null,
)
