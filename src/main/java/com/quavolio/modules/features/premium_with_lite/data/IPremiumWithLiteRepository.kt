package com.quavolio.modules.features.premium_with_lite.data

import io.reactivex.Single

/** Products of the premium-vs-lite paywall. */
interface IPremiumWithLiteRepository {
    /** From the server; when it can't be reached, the last list loaded (else the server's error). */
    fun getProducts(): Single<PremiumWithLiteProductsResponse>
}
