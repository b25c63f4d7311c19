package com.quavolio.modules.features.leo_stories.domain

/** How the stories button looks: hidden, or shown with the cover image, marked when there is something new. */
sealed class ModeStoriesButton {
    object Hide : ModeStoriesButton()
    class HaveNewContent(val imageUrl: String) : ModeStoriesButton()
    class NoNewContent(val imageUrl: String) : ModeStoriesButton()
}
