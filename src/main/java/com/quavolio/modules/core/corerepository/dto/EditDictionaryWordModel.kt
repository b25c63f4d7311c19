/*
 * Data class: a list of word IDs plus an optional translation ID, context texts and image URL.
 */
package com.quavolio.modules.core.corerepository.dto

data class EditDictionaryWordModel(
    val wordIds: List<Long>,
    val translateId: Long?,
    val wordContext: String?,
    val wordContextTranslate: String?,
    val imageUrl: String?
)
