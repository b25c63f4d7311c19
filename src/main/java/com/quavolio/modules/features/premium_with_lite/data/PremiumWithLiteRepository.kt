/*
 * Fetches the paywall products from PaymentApi and saves each successful response to the
 * memory-and-disk cache before emitting it. When the request fails, it falls back to the cached
 * copy.
 */
package com.quavolio.modules.features.premium_with_lite.data

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource
import com.quavolio.android.clean.data.network.api.PaymentApi
import io.reactivex.Single

class PremiumWithLiteRepository(
    private val paymentApi: PaymentApi,
    private val memoryWithDiskCacheSource: IMemoryWithDiskCacheSource
) : IPremiumWithLiteRepository {

    override fun getProducts(): Single<PremiumWithLiteProductsResponse> =
        paymentApi.getPremiumWithLiteProducts()
            .flatMap { response ->
                memoryWithDiskCacheSource.put(CACHE_KEY, response, PremiumWithLiteProductsResponse::class.java)
                    .onErrorComplete()
                    .toSingleDefault(response)
            }
            .onErrorResumeNext { error: Throwable ->
                memoryWithDiskCacheSource.get<PremiumWithLiteProductsResponse>(
                    CACHE_KEY, PremiumWithLiteProductsResponse::class.java
                ).switchIfEmpty(Single.error(error))
            }

    private companion object {
        const val CACHE_KEY = "premium_with_lite_products"
    }
}
