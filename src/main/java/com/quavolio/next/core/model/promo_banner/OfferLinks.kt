/*
 * Pairs one link string with the platform it targets, chosen from five platform kinds.
 */
package com.quavolio.next.core.model.promo_banner

data class OfferLinks(
    val platform: PlatformType,
    val link: String
) {
    enum class PlatformType {
        WEBSITE,
        ANDROID,
        IOS,
        IOS_WEBVIEW,
        ANDROID_WEBVIEW,
    }
}
