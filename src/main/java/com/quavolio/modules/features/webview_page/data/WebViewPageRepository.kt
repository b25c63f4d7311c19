/*
 * Stores the offer page address in the memory-with-disk cache under one fixed key, and reads it
 * back from the same place as a String.
 */
package com.quavolio.modules.features.webview_page.data

import com.quavolio.android.clean.data.firebase.remote_config.RemoteConfigDataSource
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import io.reactivex.Completable
import io.reactivex.Maybe

class WebViewPageRepository(
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource,
    private val remoteConfigDataSource: RemoteConfigDataSource,
) : IWebViewPageRepository {

    override fun saveOfferUrlString(url: String): Completable =
        memoryWithDiskCacheSource.put(OFFER_URL_KEY, url, String::class.java)

    override fun getOfferUrlString(): Maybe<String> =
        memoryWithDiskCacheSource.get(OFFER_URL_KEY, String::class.java)

    private companion object {
        // Put and get both use this key, so renaming it leaves any address already stored under
        // the old name unreadable.
        const val OFFER_URL_KEY = "web_view_page_offer_url"
    }
}
