package com.quavolio.modules.features.payment.domain.dto

import com.quavolio.modules.core.third_party.ResolutionInfo

/** The store can't be reached until the user resolves the problem on the store's own screen. */
class NeedPaymentResolutionException(
    val paymentSystem: PaymentSystem,
    val resolutionInfo: ResolutionInfo
) : Exception("Payment system $paymentSystem needs a resolution")
