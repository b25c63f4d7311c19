/*
 * Contract for storing, reading and clearing a single pending deep-link URI.
 */
package com.quavolio.modules.features.deeplinks.data

import android.net.Uri
import io.reactivex.Observable

interface IDeepLinkRepository {
    fun setDeepLink(deepLinkUri: Uri)
    fun getDeepLink(): Observable<Uri>
    fun clearSavedDeepLink()
}
