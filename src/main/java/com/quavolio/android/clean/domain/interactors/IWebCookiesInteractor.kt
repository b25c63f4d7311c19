package com.quavolio.android.clean.domain.interactors

/** Hands the app's session cookies to the WebView. */
interface IWebCookiesInteractor {
    /** Copies the stored cookies that match [url] into the WebView's cookie manager. */
    fun syncWebCookies(url: String)
}
