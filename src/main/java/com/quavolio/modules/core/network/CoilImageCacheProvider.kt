package com.quavolio.modules.core.network

import android.content.Context
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Warms Coil's memory and disk caches with the given images so that screens showing them later
 * find them cached.
 */
@Singleton
class CoilImageCacheProvider @Inject constructor(private val context: Context) : ImageCacheProvider {

    override fun preload(urls: List<String>) {
        val imageLoader = SingletonImageLoader.get(context)
        urls.filter { it.isNotBlank() }.distinct().forEach { url ->
            imageLoader.enqueue(ImageRequest.Builder(context).data(url).build())
        }
    }
}
