package com.quavolio.modules.features.deeplinks.data

import android.net.Uri
import io.reactivex.Single

/**
 * The link being opened and where it came from (push, dynamic link, banner ...), kept until the
 * router has resolved it.
 */
interface ILinkRepository {
    fun setDeepLink(deepLinkUri: Uri)
    fun setDeepLinkSource(source: Map<String, String>)
    fun getDeepLink(): Single<Uri>
    fun clearSavedDeepLink()

    /** The source given for the screen event [eventName] (else the link's general "source"), or "". */
    fun getDeepLinkSource(eventName: String): Single<String>
}
