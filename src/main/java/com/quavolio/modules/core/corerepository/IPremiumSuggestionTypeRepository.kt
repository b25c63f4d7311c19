/*
 * Contract giving the paywall type and whether a trial was loaded, each as a Single.
 */
package com.quavolio.modules.core.corerepository

import com.quavolio.modules.core.global_constants.PaywallTypeConst
import io.reactivex.Single

interface IPremiumSuggestionTypeRepository {
    fun getPremiumType(): Single<PaywallTypeConst>
    fun isLoadedPremiumSuggestionTrial(): Single<Boolean>
}
