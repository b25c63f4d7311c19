/*
 * Stores one pending deep link and its source map until they are cleared; readers get them through
 * Singles.
 */
package com.quavolio.modules.features.deeplinks.data

import android.net.Uri
import io.reactivex.Single

/** In-memory holder; an unset link reads as Uri.EMPTY. */
class LinkRepository : ILinkRepository {

    @Volatile
    private var deepLinkUri: Uri? = null

    @Volatile
    private var deepLinkSource: Map<String, String> = emptyMap()

    override fun setDeepLink(deepLinkUri: Uri) {
        this.deepLinkUri = deepLinkUri
    }

    override fun setDeepLinkSource(source: Map<String, String>) {
        deepLinkSource = source
    }

    /**
     * fromCallable reads the field when subscribed, not when getDeepLink is called, so a later
     * clear still affects a Single that has not yet been subscribed.
     */
    override fun getDeepLink(): Single<Uri> = Single.fromCallable { deepLinkUri ?: Uri.EMPTY }

    override fun clearSavedDeepLink() {
        deepLinkUri = null
        deepLinkSource = emptyMap()
    }

    override fun getDeepLinkSource(eventName: String): Single<String> = Single.fromCallable {
        // With the source map {source=push}, eventName "lesson_open" yields "push"; an empty map
        // yields "".
        deepLinkSource[eventName] ?: deepLinkSource[SOURCE_KEY] ?: ""
    }

    private companion object {
        const val SOURCE_KEY = "source"
    }
}
