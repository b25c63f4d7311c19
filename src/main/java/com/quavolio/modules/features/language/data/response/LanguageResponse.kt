/*
 * Parsed language list: data.language holds the top and others lists. Each language has an id, a
 * name, is_coming_soon sent as a number, and an optional language_status.
 */
package com.quavolio.modules.features.language.data.response

import com.google.gson.annotations.SerializedName

data class LanguageResponse(
    val data: Data
) {
    data class Data(val language: Languages)

    data class Languages(
        val top: List<Language>,
        val others: List<Language>
    )

    data class Language(
        val id: String,
        val name: String,
        @SerializedName("is_coming_soon")
        val isComingSoon: Int,
        @SerializedName("language_status")
        val languageStatus: String?
    )
}
