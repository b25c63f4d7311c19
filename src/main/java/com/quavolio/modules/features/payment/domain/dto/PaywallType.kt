package com.quavolio.modules.features.payment.domain.dto

/**
 * Picks the paywall screen: a product list or one product with a trial.
 */
enum class PaywallType {
    /**
     * Вывод экрана с продуктами
     */
    DEFAULT_PRODUCTS,
    /**
     * Вывод экрана с продуктом, для которого выставляется триальный период.
     */
    FULL_PRODUCT_WITH_TRIAL,
    NONE
}
