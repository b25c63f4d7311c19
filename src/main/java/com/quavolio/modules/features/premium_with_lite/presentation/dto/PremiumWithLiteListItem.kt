package com.quavolio.modules.features.premium_with_lite.presentation.dto

/** The rows of the premium-vs-lite paywall list: three static headers and the products. */
sealed class PremiumWithLiteListItem {
    object PremiumDescriptionHeader : PremiumWithLiteListItem()
    object SpecialOfferHeader : PremiumWithLiteListItem()
    object BaseTariffHeader : PremiumWithLiteListItem()

    /** A product to buy; [discountWithCurrency] is null without a discount, [goldPeriod] in months. */
    data class Product(
        val campaignId: String,
        val productId: Int,
        val name: String?,
        val priceWithCurrency: String?,
        val discountWithCurrency: String?,
        val goldPeriod: Int?,
        val offerType: OfferType,
    ) : PremiumWithLiteListItem() {
        enum class OfferType { DEFAULT_TARIFF, SPECIAL_OFFER_FULL, SPECIAL_OFFER_LITE }
    }
}
