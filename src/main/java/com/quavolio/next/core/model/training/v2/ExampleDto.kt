/*
 * An example sentence with its translation; both are optional and null by default.
 */
package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

data class ExampleDto(
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("translation")
    val translation: String? = null,
)
