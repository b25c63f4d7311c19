/*
 * Analytics attributes of a promo banner event: the base user fields plus placement and banner id.
 * The superclass receives isOnboarding as the negation of isNonOnboarding.
 */
package com.quavolio.next.core.model.city.analytics

import com.quavolio.next.data.repository.analytics.tracker.model.AnalyticsAttributes

/** A promo banner shown or tapped, and where. */
data class BannerAttributes(
    override val userId: Int,
    override val isPremium: Boolean,
    private val isNonOnboarding: Boolean,
    private val bannerPlacement: BannerPlacement,
    private val bannerId: Int,
) : AnalyticsAttributes(userId, isPremium, !isNonOnboarding) {

    /**
     * Copies the base map and adds two keys, overwriting any base entry with the same name.
     */
    override fun toMap(): Map<String, Any?> = super.toMap().toMutableMap().apply {
        // The lowercased enum name, so CITY becomes "city".
        put(BANNER_PLACEMENT, bannerPlacement.name.lowercase())
        put(BANNER_ID, bannerId)
    }

    companion object {
        const val BANNER_PLACEMENT = "banner_placement"
        const val BANNER_ID = "banner_id"

        enum class BannerPlacement { CITY }
    }
}
