/*
 * An interest with a name, title and id, all optional and null by default.
 */
package com.quavolio.next.core.model.training.v2

import com.google.gson.annotations.SerializedName

data class InterestsDto(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("id")
    val id: Int? = null,
)
