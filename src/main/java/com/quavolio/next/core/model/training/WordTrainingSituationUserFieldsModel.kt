/*
 * Has the same seven nullable user fields as the DTO, without Gson annotations, each defaulting to
 * null.
 */
package com.quavolio.next.core.model.training

data class WordTrainingSituationUserFieldsModel(
    val status: String? = null,
    val translate: String? = null,
    val transcript: String? = null,
    val example: String? = null,
    val exampleTranslate: String? = null,
    val userImage: String? = null,
    val addedDate: String? = null
)
