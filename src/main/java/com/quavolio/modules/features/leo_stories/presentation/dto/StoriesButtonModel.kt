package com.quavolio.modules.features.leo_stories.presentation.dto

import com.quavolio.modules.features.leo_stories.domain.ModeStoriesButton

/** The stories button's look and the stories' name (logged on a tap). */
data class StoriesButtonModel(val mode: ModeStoriesButton, val storiesName: String)
