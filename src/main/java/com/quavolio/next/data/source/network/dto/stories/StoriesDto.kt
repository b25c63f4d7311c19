/*
 * Top-level stories response; Gson reads the "items" array into a list of blocks.
 */
package com.quavolio.next.data.source.network.dto.stories

import com.google.gson.annotations.SerializedName

data class StoriesDto(@SerializedName("items") val items: List<StoriesBlockDto>)
