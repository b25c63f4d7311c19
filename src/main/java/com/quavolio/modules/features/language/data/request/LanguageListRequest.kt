/*
 * Request body that wraps a LanguageAttribute under the attributes field.
 */
package com.quavolio.modules.features.language.data.request

data class LanguageListRequest(
    val attributes: LanguageAttribute
)
