/*
 * Gson model of the paywall's product list, read from the server and also written to and read back
 * from the repository's cache as this same class.
 */
package com.quavolio.modules.features.premium_with_lite.data

import com.google.gson.annotations.SerializedName

/**
 * The products of the premium-vs-lite paywall. [Product.offerType] is "special_offer_full",
 * "special_offer_lite" or "default_tariff"; prices are in [Product.currency].
 */
data class PremiumWithLiteProductsResponse(
    @SerializedName("products") val products: List<Product> = emptyList()
) {
    /**
     * Only campaignId and productId are declared non-nullable. Prices stay strings as sent and are
     * formatted later together with currency.
     */
    data class Product(
        @SerializedName("campaign_id") val campaignId: String,
        @SerializedName("product_id") val productId: Int,
        @SerializedName("name") val name: String?,
        @SerializedName("price") val price: String?,
        @SerializedName("discount_price") val discountPrice: String?,
        @SerializedName("currency") val currency: String?,
        @SerializedName("gold_period") val goldPeriod: Int?,
        @SerializedName("offer_type") val offerType: String?
    )
}
