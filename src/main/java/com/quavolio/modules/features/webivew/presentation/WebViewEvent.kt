package com.quavolio.modules.features.webivew.presentation

import com.quavolio.modules.core.routing_manager.LinkNavigateManager

/** One-off actions of the WebView screen. */
sealed interface WebViewEvent {
    /** Open the app screen a followed link leads to, then close the page. */
    data class Navigate(val linkType: LinkNavigateManager.NavigateLinkType) : WebViewEvent

    data object Finish : WebViewEvent
}
