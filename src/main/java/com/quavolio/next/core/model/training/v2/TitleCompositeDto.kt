/*
 * Maps a composite title from JSON: a required word map plus optional colours, font colours,
 * translations and font parameters.
 */
package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

/**
 * Only words has no default when the class is built from Kotlin.
 */
data class TitleCompositeDto(
    @SerializedName("words")
    val wordsDto: Map<String, String>,
    @SerializedName("colors")
    val colors: Map<String, List<Int>>? = null,
    @SerializedName("colors_font")
    val colorsFontDto: Map<String, List<Int>>? = null,
    @SerializedName("ru_translates")
    val ruTranslatesDto: RuTranslatesDto? = null,
    @SerializedName("font_params")
    val fontParamsDto: FontParamsDto? = null
)
