/*
 * A context of a phrase: optional title, text and mechanic, with the mechanic as a plain string
 * rather than MechanicTypeDto.
 */
package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

data class ContextDto(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("mechanic")
    val mechanic: String? = null,
)
