/*
 * Supplies the store payment manager for the paywall's presenter. It builds a GmsPaymentManager
 * from the payment API and the crash-reporting, started-purchase and preference repositories that
 * the app component provides.
 */
package com.quavolio.modules.features.premium_with_lite.di

import com.quavolio.android.app.manager.GmsPaymentManager
import com.quavolio.android.clean.data.network.api.PaymentApi
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.ICrashlyticsRepository
import com.quavolio.modules.core.corerepository.ICurrentStartedPurchasesRepository
import com.quavolio.modules.features.payment.domain.IGmsPaymentManager
import dagger.Module
import dagger.Provides

/**
 * The provider carries no scope annotation, so every request builds a new manager. The component
 * asks for one per presenter it creates.
 */
@Module
class PremiumWithLiteModule {
    /** A store connection of the paywall's own, ended when its presenter is destroyed. */
    @Provides
    fun provideGmsPaymentManager(
        paymentApi: PaymentApi,
        crashlyticsRepository: ICrashlyticsRepository,
        currentStartedPurchasesRepository: ICurrentStartedPurchasesRepository,
        preferencesRepository: IAppPreferencesRepository,
    ): IGmsPaymentManager = GmsPaymentManager(
        paymentApi, crashlyticsRepository, currentStartedPurchasesRepository, preferencesRepository
    )
}
