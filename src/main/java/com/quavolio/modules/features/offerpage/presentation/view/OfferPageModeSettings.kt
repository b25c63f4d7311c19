package com.quavolio.modules.features.offerpage.presentation.view

/**
 * What the offer page sells; [descriptionItems] are shown when remote config gives the default
 * description.
 */
sealed class OfferPageModeSettings(val descriptionItems: List<String>) {
    class OfferPageModePremium(descriptionItems: List<String>) : OfferPageModeSettings(descriptionItems)
    class OfferPageModePremiumLong(descriptionItems: List<String>) : OfferPageModeSettings(descriptionItems)
    class OfferPageModeAllCourses(descriptionItems: List<String>) : OfferPageModeSettings(descriptionItems)
}
