/*
 * Holds a single count read from the JSON key min_count.
 */
package com.quavolio.next.data.source.network.dto.config

import com.google.gson.annotations.SerializedName

/**
 * The key min_count is read into minWordCount, which has no default value.
 */
data class RepetitionConfig(
    @SerializedName("min_count") var minWordCount: Int,
)
