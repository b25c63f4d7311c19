/*
 * A translation entry with id, word, context and description, all nullable; it has the same fields
 * and JSON keys as TranslationsDto.
 */
package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

data class RuTranslationsDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("word")
    val word: String? = null,
    @SerializedName("context")
    val context: String? = null,
    @SerializedName("description")
    val description: String? = null,
)
