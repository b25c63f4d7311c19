package com.quavolio.modules.features.payment.domain.dto

/** The store a purchase goes through. */
enum class PaymentSystem {
    GOOGLE,
    HMS
}
