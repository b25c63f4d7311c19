package com.quavolio.android.clean.repositories

/** Promo campaigns announced by the remote config. */
interface IPromoRepository {
    /** Forgets the promo data kept between launches, so it is read again from the config. */
    fun resetCache()
}
