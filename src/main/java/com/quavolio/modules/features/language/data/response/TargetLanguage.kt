/*
 * Plain pair of id and name for a target language.
 */
package com.quavolio.modules.features.language.data.response

data class TargetLanguage(
    val id: String,
    val name: String
)
