/*
 * One translation of a word, with an optional example and picture; any field may be null.
 */
package com.quavolio.modules.features.wordset.domain.dto

class TranslatedItemDomain(
    val translation: String?,
    val example: String?,
    val picture: String?
)
