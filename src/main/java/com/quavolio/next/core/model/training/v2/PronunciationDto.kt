/*
 * Two pronunciation links, read from en_link and us_link; either may be null.
 */
package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

data class PronunciationDto(
    @SerializedName("en_link")
    val enLink: String? = null,
    @SerializedName("us_link")
    val usLink: String? = null,
)
