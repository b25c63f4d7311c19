package com.quavolio.android.clean.data.network

import android.content.Context
import okhttp3.Cookie

/** Reads the cookies the app's OkHttp client stored, by name (e.g. the "remember" login cookie). */
class RememberCookieStore(context: Context) : CookieStore(context) {

    /** The stored cookie of that name, or null when there is none or it has expired. */
    fun getCookie(name: String): Cookie? = allCookies().firstOrNull { it.name() == name }
}
