package com.quavolio.android.clean.repositories

import io.reactivex.Single

/** Which welcome (registration) chain the remote config chose. */
interface IWelcomeChainConfigRepository {
    /** Reads the already fetched (cached) config; no network call. */
    fun isNewRegistrationFlowFromCache(): Single<Boolean>
}
