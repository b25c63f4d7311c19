package com.quavolio.modules.features.webview_page.presentation

import android.webkit.PermissionRequest

/** What a web screen hears from its [PageWebViewClient] / [PageWebChromeClient]. */
interface WebViewClientListener {
    fun onPageStarted()

    /** The page now shown has this address (new page or history change). */
    fun onPageUrlChanged(url: String) {}

    fun onPageFinished()

    fun onPermissionRequest(request: PermissionRequest)

    fun onReceivedError(e: Throwable)

    /** The address to load instead of [urlString], which the page asked to open ("" loads nothing). */
    fun onHandleRedirect(urlString: String): String
}
