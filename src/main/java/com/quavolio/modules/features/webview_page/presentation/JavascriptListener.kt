package com.quavolio.modules.features.webview_page.presentation

/** What the page's scripts ask of the app through [PageWebAppInterface]. */
interface JavascriptListener {
    fun onFinish()

    fun onReopen()

    fun onAnalyticEvent(event: String, params: Map<String, Any>)
}
