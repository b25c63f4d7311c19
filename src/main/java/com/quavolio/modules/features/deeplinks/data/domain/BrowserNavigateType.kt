/*
 * Navigation target that carries the raw link URI for a browser route.
 */
package com.quavolio.modules.features.deeplinks.data.domain

import android.net.Uri

class BrowserNavigateType(val link: Uri) : NavigateDeepLinkType()
