/*
 * Contract for loading images before they are shown; CoilImageCacheProvider implements it with
 * Coil.
 */
package com.quavolio.modules.core.network

interface ImageCacheProvider {
    fun preload(urls: List<String>)
}
