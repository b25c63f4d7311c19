package com.quavolio.modules.features.deeplinks.data.domain

/**
 * For a query string ("a=1&utm_source=x&utm_medium=y"): the parameters whose names start with
 * [prefix], joined with '&' as they appear ("utm_source=x&utm_medium=y"); empty when none.
 */
fun String.getUtmParamFromString(prefix: String): String =
    split('&')
        .filter { it.isNotEmpty() && it.substringBefore('=').startsWith(prefix) }
        .joinToString("&")

/** For a link or query string: the value of the parameter named exactly [name], or null. */
fun String.getUtmParamFromStringByName(name: String): String? =
    substringAfter('?')
        .split('&')
        .firstOrNull { it.substringBefore('=') == name && it.contains('=') }
        ?.substringAfter('=')
