/*
 * Reply carrying a viewed story's "stories_id" and its "viewed_dt" date, kept as an unparsed
 * string.
 */
package com.quavolio.next.data.source.network.dto.stories

import com.google.gson.annotations.SerializedName

data class ViewedStoryResponseDto(
    @SerializedName("stories_id")
    val storiesId: Long,
    @SerializedName("viewed_dt")
    val viewedDate: String
)
