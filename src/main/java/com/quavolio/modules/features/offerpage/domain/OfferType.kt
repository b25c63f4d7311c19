package com.quavolio.modules.features.offerpage.domain

/**
 * Layout of the offer page, chosen from the offer page key and remote config.
 */
sealed class OfferType

object StandardOfferType : OfferType()

/** offerKey is the page key that selected this layout (it starts with "bf_"). */
data class BlackFridayOfferType(val offerKey: String) : OfferType()

data class NewYearOfferType(val offerKey: String) : OfferType()

data class UniversalOfferType(val offerKey: String) : OfferType()
