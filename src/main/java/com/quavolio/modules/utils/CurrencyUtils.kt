package com.quavolio.modules.utils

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
}
