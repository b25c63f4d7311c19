/*
 * Holds one translation entry read by Gson from JSON; every field is nullable, so an absent key
 * leaves it null.
 */
package com.quavolio.next.core.model.training

import com.google.gson.annotations.SerializedName

data class WordTrainingSituationTranslationsDto(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("word") val word: String? = null,
    @SerializedName("context") val context: String? = null,
    @SerializedName("description") val description: String? = null
)
