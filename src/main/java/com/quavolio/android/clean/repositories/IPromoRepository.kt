package com.quavolio.android.clean.repositories

/** Promo campaigns announced by the remote config. */
interface IPromoRepository {
    /** Forgets the promo data kept between launches, so it is read again from the config. */
    fun resetCache()
    /** The campaign the config announces now, or null when none runs. */
    fun getActiveCampaignName(): String?
}
