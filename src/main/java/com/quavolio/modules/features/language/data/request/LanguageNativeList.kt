/*
 * JSON payload naming the native language under the key native_language.
 */
package com.quavolio.modules.features.language.data.request

import com.google.gson.annotations.SerializedName

data class LanguageNativeList(
    @SerializedName("native_language")
    val nativeLanguage: String
)
