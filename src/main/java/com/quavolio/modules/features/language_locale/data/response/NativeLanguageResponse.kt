/*
 * Mirrors the native-language response: data, then locales, then the top list of locales; every
 * field is nullable.
 */
package com.quavolio.modules.features.language_locale.data.response

data class NativeLanguageResponse(
    val data: Data?
) {
    data class Data(val locales: Locales?)

    data class Locales(val top: List<Locale>?)

    data class Locale(
        val id: String?,
        val name: String?
    )
}
