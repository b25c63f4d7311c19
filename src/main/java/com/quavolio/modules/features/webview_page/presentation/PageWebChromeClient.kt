package com.quavolio.modules.features.webview_page.presentation

import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView

/** Ends the loader at full progress and hands the page's permission requests to [listener]. */
class PageWebChromeClient(private val listener: WebViewClientListener) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (newProgress == 100) {
            listener.onPageFinished()
        }
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        listener.onPermissionRequest(request)
    }
}
