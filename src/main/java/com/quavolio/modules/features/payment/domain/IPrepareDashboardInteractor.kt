package com.quavolio.modules.features.payment.domain

import io.reactivex.Single

interface IPrepareDashboardInteractor {
    /** Emits true when a paywall is to be shown; its premium suggestion type is then loaded. */
    fun checkPaywallActiveAndLoadPremiumSuggestionTypeIfActive(): Single<Boolean>
}
