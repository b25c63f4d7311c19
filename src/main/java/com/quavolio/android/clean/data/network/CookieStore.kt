package com.quavolio.android.clean.data.network

import android.content.Context
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The OkHttp cookie jar of the app. Cookies are kept in the SharedPreferences file [PREFS], one
 * entry per cookie name ("url\ncookie"), so the session survives a restart; expired ones are
 * dropped when read.
 */
open class CookieStore(context: Context) : CookieJar {

    private val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        val editor = prefs.edit()
        cookies.forEach { editor.putString(it.name, "$url\n$it") }
        editor.apply()
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> = allCookies().filter { it.matches(url) }

    /** The stored cookie of that name (e.g. the "remember" login cookie), or null when there is none or it has expired. */
    fun getCookie(name: String): Cookie? = allCookies().firstOrNull { it.name == name }

    protected fun allCookies(): List<Cookie> {
        val now = System.currentTimeMillis()
        return prefs.all.mapNotNull { (name, value) ->
            val cookie = (value as? String)?.let { parse(it) }
            if (cookie == null || cookie.expiresAt < now) {
                prefs.edit().remove(name).apply()
                null
            } else cookie
        }
    }

    private fun parse(stored: String): Cookie? {
        val url = stored.substringBefore('\n').toHttpUrlOrNull() ?: return null
        return Cookie.parse(url, stored.substringAfter('\n'))
    }

    companion object {
        const val PREFS = "okhttp_cookie_store"
    }
}
