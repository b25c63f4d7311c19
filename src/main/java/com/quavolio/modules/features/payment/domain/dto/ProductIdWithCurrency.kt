package com.quavolio.modules.features.payment.domain.dto

/** A product and the currency its store price is in. */
data class ProductIdWithCurrency(
    val productId: Int,
    val currency: String
)
