/*
 * Has the same four nullable fields as the translation DTO, without Gson annotations.
 */
package com.quavolio.next.core.model.training

data class WordTrainingSituationTranslationsModel(
    val id: Int? = null,
    val word: String? = null,
    val context: String? = null,
    val description: String? = null
)
