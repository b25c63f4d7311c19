/*
 * Builds presentation values for the offer page. It wraps an offer key in its OfferType, copies a
 * domain campaign into CampaignInfo field by field, and turns an end hour from text into the
 * milliseconds a timer should run.
 */
package com.quavolio.modules.features.offerpage.presentation.dto.mappers

import com.quavolio.modules.features.offerpage.domain.BlackFridayOfferType
import com.quavolio.modules.features.offerpage.domain.NewYearOfferType
import com.quavolio.modules.features.offerpage.domain.UniversalOfferType
import com.quavolio.android.clean.domain.dto.CampaignInfoDomain
import com.quavolio.modules.features.offerpage.presentation.dto.CampaignInfo
import java.util.Calendar

fun mapBlackFridayOfferType(offerKey: String) = BlackFridayOfferType(offerKey)

fun mapNewYearOfferType(offerKey: String) = NewYearOfferType(offerKey)

fun mapUniversalOfferType(offerKey: String) = UniversalOfferType(offerKey)

/**
 * Milliseconds from now until the given hour of today (0-24); -1 when the hour has passed or the
 * value is not an hour, so the timer is not started.
 */
fun mapTotalTimeForTimer(hoursEnd: String): Long {
    // For "18" at 15:30, the end is 18:00 today, giving 9000000 ms. "24" means the next midnight,
    // and " 7 " is trimmed before parsing. "25" or "abc" return -1.
    val hour = hoursEnd.trim().toIntOrNull()?.takeIf { it in 0..24 } ?: return -1
    val now = Calendar.getInstance()
    val end = (now.clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        add(Calendar.HOUR_OF_DAY, hour)
    }
    val left = end.timeInMillis - now.timeInMillis
    // The result is also -1 when the hour is now or already past, for example "9" at 15:30.
    return if (left > 0) left else -1
}

fun mapCampaignInfoDomainToPresentation(campaign: CampaignInfoDomain) = CampaignInfo(
    id = campaign.id,
    productId = campaign.productId,
    currency = campaign.currency,
    basePrice = campaign.basePrice,
    discountPrice = campaign.discountPrice,
    products = campaign.products
)
