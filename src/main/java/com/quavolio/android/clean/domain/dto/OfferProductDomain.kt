package com.quavolio.android.clean.domain.dto

import com.google.gson.annotations.SerializedName

/**
 * A product of an offer page. [price] and [discountPrice] are in [currency]; the maps hold the
 * prices by currency code.
 */
data class OfferProductDomain(
    @SerializedName("id") val id: String,
    @SerializedName("product_id") val productId: String,
    @SerializedName("description") val description: String? = null,
    @SerializedName("currency") val currency: String,
    @SerializedName("price") val price: Float? = null,
    @SerializedName("discount_price") val discountPrice: Float? = null,
    @SerializedName("prices") val pricesForCurrencies: Map<String, Float> = emptyMap(),
    @SerializedName("discount_prices") val discountPricesForCurrencies: Map<String, Float> = emptyMap()
) {
    /** The prices for [currencyCode]; null where the maps hold none for it. */
    fun withCurrencyAndPricesForCurrency(currencyCode: String) = copy(
        currency = currencyCode,
        price = pricesForCurrencies[currencyCode],
        discountPrice = discountPricesForCurrencies[currencyCode]
    )
}
