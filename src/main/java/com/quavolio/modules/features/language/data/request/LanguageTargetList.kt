/*
 * JSON payload naming the target language under the key target_language.
 */
package com.quavolio.modules.features.language.data.request

import com.google.gson.annotations.SerializedName

data class LanguageTargetList(
    @SerializedName("target_language")
    val targetLanguage: String
)
