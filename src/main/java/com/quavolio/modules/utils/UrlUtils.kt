package com.quavolio.modules.utils

/** Host of the uploaded content, as the server names it in picture URLs. */
private const val CONTENT_URL = "https://content.example/"

/** Host the content is served from to the app. */
private const val CDN_URL = "https://cdn.example/"

/** The URL with the content host replaced by the CDN host; null stays null. */
fun replaceContentCdn(url: String?): String? = url?.replace(CONTENT_URL, CDN_URL)

object UrlUtils {
    /** A URL that holds the CDN host more than once ("cdn/cdn/file") keeps only the last one. */
    fun removeCdnUrlDuplicates(url: String): String {
        val last = url.lastIndexOf(CDN_URL)
        return if (last > 0 && url.indexOf(CDN_URL) != last) url.substring(last) else url
    }
}
