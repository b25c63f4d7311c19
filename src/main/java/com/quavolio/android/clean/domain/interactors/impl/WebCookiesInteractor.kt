/*
 * Copies the cookies a CookieStore would send for a URL into the platform WebView CookieManager,
 * then flushes the manager so the cookies are written to persistent storage.
 */
package com.quavolio.android.clean.domain.interactors.impl

import android.content.Context
import android.webkit.CookieManager
import com.quavolio.android.clean.data.network.CookieStore
import com.quavolio.android.clean.domain.interactors.IWebCookiesInteractor
import com.quavolio.android.clean.repositories.ICrashlyticsRepository
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class WebCookiesInteractor(
    private val context: Context,
    private val crashlyticsRepository: ICrashlyticsRepository
) : IWebCookiesInteractor {

    override fun syncWebCookies(url: String) {
        // A string that can't be parsed as an HTTP or HTTPS URL returns without touching the
        // WebView cookies.
        val httpUrl = url.toHttpUrlOrNull() ?: return
        try {
            val cookieManager = CookieManager.getInstance()
            // Each matching cookie is set separately for the raw url string in its header form, so
            // three cookies mean three setCookie calls.
            CookieStore(context).loadForRequest(httpUrl).forEach { cookieManager.setCookie(url, it.toString()) }
            cookieManager.flush()
        } catch (e: Exception) {
            // Failures are logged as non-fatal and not rethrown, so callers never see them.
            crashlyticsRepository.logCrashlyticsNonFatal("WebCookiesInteractor.syncWebCookies", e)
        }
    }
}
