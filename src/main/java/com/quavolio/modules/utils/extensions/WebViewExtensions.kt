package com.quavolio.modules.utils.extensions

import android.annotation.SuppressLint
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/** Name under which the page's scripts reach the app's JavaScript interface. */
const val LEO_JS_INTERFACE_NAME = "Android"

/** Scripts and page storage on, with the screen's own clients. */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.applyWebViewSettings(webChromeClient: WebChromeClient, webViewClient: WebViewClient) {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    this.webChromeClient = webChromeClient
    this.webViewClient = webViewClient
}

/** [applyWebViewSettings], plus the site's cookies and [jsSuperObject] as the page's JavaScript interface. */
@SuppressLint("JavascriptInterface")
fun WebView.applyAllLeoWebViewSettings(webChromeClient: WebChromeClient, webViewClient: WebViewClient, jsSuperObject: Any) {
    applyWebViewSettings(webChromeClient, webViewClient)
    settings.mediaPlaybackRequiresUserGesture = false
    CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
    addJavascriptInterface(jsSuperObject, LEO_JS_INTERFACE_NAME)
}
