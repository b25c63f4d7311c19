/*
 * Holds at most one deep-link URI in memory: set stores it, get emits it, and clear drops it.
 */
package com.quavolio.modules.features.deeplinks.data

import android.net.Uri
import io.reactivex.Observable

class DeepLinkRepository: IDeepLinkRepository {

    var deepLinkUri: Uri? = null

    override fun setDeepLink(deepLinkUri: Uri) {
        this.deepLinkUri = deepLinkUri
    }

    override fun getDeepLink(): Observable<Uri> {
        // Emits Uri.EMPTY rather than null, because RxJava 2 rejects null items.
        return Observable.just(this.deepLinkUri ?: Uri.EMPTY)
    }

    override fun clearSavedDeepLink() {
        this.deepLinkUri = null
    }
}
