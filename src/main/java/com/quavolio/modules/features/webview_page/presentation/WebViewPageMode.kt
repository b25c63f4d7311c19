package com.quavolio.modules.features.webview_page.presentation

/** What the web page screen shows: the web paywall, or the offer page a push message carried. */
enum class WebViewPageMode {
    PAYWALL,
    OFFER
}
