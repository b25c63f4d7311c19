package com.quavolio.modules.features.webview_page.presentation

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import org.json.JSONObject

/**
 * The object the page's scripts reach under LEO_JS_INTERFACE_NAME. Script calls arrive on a
 * WebView thread and are passed to [listener] on the main thread.
 */
class PageWebAppInterface(private val listener: JavascriptListener) {

    private val mainHandler = Handler(Looper.getMainLooper())

    @JavascriptInterface
    fun close() {
        mainHandler.post { listener.onFinish() }
    }

    @JavascriptInterface
    fun reopen() {
        mainHandler.post { listener.onReopen() }
    }

    /** [paramsJson]: a JSON object of the event's parameters, may be empty. */
    @JavascriptInterface
    fun sendAnalyticEvent(event: String, paramsJson: String?) {
        val params = mutableMapOf<String, Any>()
        if (!paramsJson.isNullOrBlank()) {
            val json = JSONObject(paramsJson)
            json.keys().forEach { key -> params[key] = json.get(key) }
        }
        mainHandler.post { listener.onAnalyticEvent(event, params) }
    }
}
