package com.quavolio.modules.core.api

import com.google.gson.annotations.SerializedName

/** Names the listening story a request is about. */
data class ListeningRequestBody(@SerializedName("story_id") val storyId: Long)
