/*
 * Exception carrying the deep-link URI; as a data class, its instances compare by value.
 */
package com.quavolio.modules.features.deeplinks.data.domain

import android.net.Uri

data class ErrorHandlingDeepLink(val deepLink: Uri) : Exception()
