package com.quavolio.modules.features.webview_page.data

import io.reactivex.Completable
import io.reactivex.Maybe

interface IWebViewPageRepository {
    /** Keeps the web page address a push message carried ("" for none) for the web paywall page. */
    fun saveOfferUrlString(url: String): Completable

    /** The address [saveOfferUrlString] kept; empty when none was kept. */
    fun getOfferUrlString(): Maybe<String>
}
