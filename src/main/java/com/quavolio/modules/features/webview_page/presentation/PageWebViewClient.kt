package com.quavolio.modules.features.webview_page.presentation

import android.graphics.Bitmap
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quavolio.android.droidkit.LeoDevConfig

/** Reports page loads, address changes and errors to [listener]; links go through its redirect handler. */
class PageWebViewClient(private val listener: WebViewClientListener) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        listener.onPageStarted()
        listener.onPageUrlChanged(url)
    }

    override fun onPageFinished(view: WebView, url: String) {
        listener.onPageFinished()
    }

    override fun doUpdateVisitedHistory(view: WebView, url: String, isReload: Boolean) {
        super.doUpdateVisitedHistory(view, url, isReload)
        listener.onPageUrlChanged(url)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Only a failed page counts; a failed picture or script on a shown page does not.
        if (request.isForMainFrame) {
            listener.onReceivedError(Exception("Code: ${error.errorCode} | description: ${error.description}"))
        }
    }

    override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String?, realm: String?) {
        if (LeoDevConfig.useDevSettingsAuth()) {
            handler.proceed(LeoDevConfig.getLogin(), LeoDevConfig.getPwd())
        } else {
            super.onReceivedHttpAuthRequest(view, handler, host, realm)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        val target = listener.onHandleRedirect(url)
        if (target == url) return false
        // "" means the listener handled the link itself: nothing loads.
        if (target.isNotEmpty()) view.loadUrl(target)
        return true
    }
}
