/*
 * Request body that names one story by its id under the key "stories_id".
 */
package com.quavolio.next.data.source.network.dto.stories

import com.google.gson.annotations.SerializedName

data class ViewedStoryRequestDto(
    @SerializedName("stories_id")
    val storiesId: Long
)
