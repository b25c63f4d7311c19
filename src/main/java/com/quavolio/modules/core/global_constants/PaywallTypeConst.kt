package com.quavolio.modules.core.global_constants

/** Which premium suggestion (paywall) the user is offered. */
enum class PaywallTypeConst {
    NONE,
    TRIAL,
    PAYMENT_NOT_AVAILABLE
}
