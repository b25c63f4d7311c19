package com.quavolio.android.clean.domain.managers

import io.reactivex.Single

interface IPromoManager {
    /** Whether a promo offer is running for the user now; [force] reads the config anew. */
    fun isPromoActive(force: Boolean): Single<Boolean>
}
