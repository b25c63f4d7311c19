package com.quavolio.next.core.global_const

import android.net.Uri

private const val APP_NAME = "quavolio"
private const val OFFER_SEGMENT = "offer"
private const val CITY_SEGMENT = "city"

/**
 * The link as a Uri when it is a deep link of the app (its scheme or host names quavolio, as the
 * links RedirectManager opens); null for any other text.
 */
fun String.parseNextDeepLink(): Uri? {
    val uri = Uri.parse(trim())
    val scheme = uri.scheme ?: return null
    val host = uri.host.orEmpty()
    return uri.takeIf { scheme.contains(APP_NAME, ignoreCase = true) || host.contains(APP_NAME, ignoreCase = true) }
}

fun String.isNextDeepLink(): Boolean = parseNextDeepLink() != null

/** A link to a special offer (paywall): a path segment or the host is "offer". */
fun Uri.isOfferUri(): Boolean = hasSegment(OFFER_SEGMENT)

/** A link into the city map. */
fun Uri.isCityUri(): Boolean = hasSegment(CITY_SEGMENT)

private fun Uri.hasSegment(name: String): Boolean =
    host.equals(name, ignoreCase = true) || pathSegments.any { it.equals(name, ignoreCase = true) }
