package com.quavolio.android.clean.models

/** A store product as offered: its prices (as shown) and currency. */
data class ProductModel(
    val basePrice: String?,
    val discountPrice: String?,
    val paymentCurrency: String?
)
