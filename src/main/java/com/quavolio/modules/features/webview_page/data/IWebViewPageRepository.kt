package com.quavolio.modules.features.webview_page.data

import io.reactivex.Completable

interface IWebViewPageRepository {
    /** Keeps the web page address a push message carried ("" for none) for the web paywall page. */
    fun saveOfferUrlString(url: String): Completable
}
