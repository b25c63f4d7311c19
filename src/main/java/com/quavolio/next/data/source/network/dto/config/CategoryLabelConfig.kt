/*
 * Config entry naming a category label by id and title, both optional.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

data class CategoryLabelConfig(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null
)
