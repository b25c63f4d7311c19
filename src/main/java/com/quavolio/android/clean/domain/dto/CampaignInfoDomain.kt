package com.quavolio.android.clean.domain.dto

import com.google.gson.annotations.SerializedName

/**
 * An offer page campaign: its own product [productId] of store type [type], priced in [currency],
 * with the products and gifts it offers. The maps hold the prices by currency code.
 */
data class CampaignInfoDomain(
    @SerializedName("id") val id: String,
    @SerializedName("product_id") val productId: String,
    @SerializedName("type") val type: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("base_price") val basePrice: Float? = null,
    @SerializedName("price") val price: Float? = null,
    @SerializedName("discount_price") val discountPrice: Float? = null,
    @SerializedName("prices") val pricesForCurrencies: Map<String, Float> = emptyMap(),
    @SerializedName("discount_prices") val discountPricesForCurrencies: Map<String, Float> = emptyMap(),
    @SerializedName("products") val products: List<OfferProductDomain> = emptyList(),
    @SerializedName("gifts") val gifts: List<OfferProductDomain> = emptyList()
)
