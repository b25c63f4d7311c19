package com.quavolio.modules.features.leo_stories.domain

/**
 * A set of Leo stories: its name and cover image, the server's auto-show flag (0: never shown by
 * itself) and its stories in order.
 */
data class LeoStoryDomain(
    val name: String?,
    val imageUrl: String?,
    val autoShow: Int?,
    val storiesList: List<Story>?
) {
    data class Story(val id: Long)
}
