package com.quavolio.android.clean.data.network

import android.content.Context

/** Reads the cookies the app's OkHttp client stored, by name (getCookie), e.g. the "remember" login cookie. */
class RememberCookieStore(context: Context) : CookieStore(context)
