package com.quavolio.next.core.ui.view

/**
 * State of the premium banner of the user profile.
 */
enum class BannerType {
    FREEMIUM,
    PREMIUM_ACTIVE,
    PREMIUM_ACTIVE_AND_BUTTON_INVISIBLE
}
