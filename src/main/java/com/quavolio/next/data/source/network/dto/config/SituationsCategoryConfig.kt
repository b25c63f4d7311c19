/*
 * Parsed config holding a list of category labels, empty by default.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

data class SituationsCategoryConfig(
    @SerializedName("labels")
    val labels: List<CategoryLabelConfig> = emptyList()
)
