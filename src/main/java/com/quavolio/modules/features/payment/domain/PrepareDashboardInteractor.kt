package com.quavolio.modules.features.payment.domain

import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.IFirebasePaywallConfig
import com.quavolio.modules.core.corerepository.IPremiumSuggestionTypeRepository
import com.quavolio.modules.core.global_constants.PaywallTypeConst
import io.reactivex.Single

class PrepareDashboardInteractor(
    private val premiumSuggestionTypeRepository: IPremiumSuggestionTypeRepository,
    private val preferencesRepository: IAppPreferencesRepository,
    private val paywallConfig: IFirebasePaywallConfig
) : IPrepareDashboardInteractor {

    override fun checkPaywallActiveAndLoadPremiumSuggestionTypeIfActive(): Single<Boolean> =
        premiumSuggestionTypeRepository.getPremiumType().map { it != PaywallTypeConst.NONE }
}
