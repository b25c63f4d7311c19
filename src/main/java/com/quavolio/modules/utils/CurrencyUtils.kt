package com.quavolio.modules.utils

import com.quavolio.modules.features.payment.domain.dto.ProductIdWithCurrency
import java.util.Currency
import java.util.Locale

/** Prices shown with the currency the store charges in. */
object CurrencyUtils {

    /** The symbol of the currency [currencyCode] (ISO 4217) here, or the code when it is unknown. */
    fun getCurrencySymbol(currencyCode: String?): String {
        if (currencyCode.isNullOrBlank()) return ""
        return try {
            Currency.getInstance(currencyCode).getSymbol(Locale.getDefault())
        } catch (e: IllegalArgumentException) {
            currencyCode
        }
    }

    /** "[price] [symbol]"; just the price when there is no currency. */
    fun getPriceWithCurrency(price: String?, currencyCode: String?): String {
        val symbol = getCurrencySymbol(currencyCode)
        return if (symbol.isEmpty()) price.orEmpty() else "${price.orEmpty()} $symbol"
    }

    /**
     * The currency to show [productId]'s prices in: the one the store gave for it in
     * [productsWithCurrencies] when the offer has prices in it ([availableCurrencyCodes]), else the
     * first currency the offer has prices in, else the store's one ("" when there is none).
     */
    fun resolveCorrectCurrencyCodeForProduct(
        productId: Int,
        availableCurrencyCodes: Set<String>,
        productsWithCurrencies: List<ProductIdWithCurrency>
    ): String {
        val marketCurrency = productsWithCurrencies.firstOrNull { it.productId == productId }?.currency
        return if (marketCurrency != null && marketCurrency in availableCurrencyCodes) marketCurrency
        else availableCurrencyCodes.firstOrNull() ?: marketCurrency.orEmpty()
    }
}
