/*
 * Supplies the payment screens' bindings: a LoginManager from LoginManager.getInstance(), a
 * first-day manager over it, a Google Play payment manager over four app-level repositories, and
 * the trial presenter bound to its Google Play implementation. None of the providers carries a
 * scope, so every request runs the method again.
 */
package com.quavolio.android.clean.di.payments

import com.quavolio.android.app.manager.GmsPaymentManager
import com.quavolio.android.app.manager.LoginManager
import com.quavolio.android.clean.data.network.api.PaymentApi
import com.quavolio.android.clean.domain.managers.IFirstDayManager
import com.quavolio.android.clean.domain.managers.impl.FirstDayManager
import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.android.clean.repositories.ICrashlyticsRepository
import com.quavolio.modules.core.corerepository.ICurrentStartedPurchasesRepository
import com.quavolio.modules.features.payment.domain.IGmsPaymentManager
import com.quavolio.modules.features.premium_with_trial.presentation.GmsPremiumWithTrialPresenter
import com.quavolio.modules.features.premium_with_trial.presentation.PremiumWithTrialPresenter
import dagger.Module
import dagger.Provides

@Module
class PaymentsModule {
    /**
     * Both the first-day manager and the not-available presenter get their LoginManager through
     * this method.
     */
    @Provides
    fun provideLoginManager(): LoginManager = LoginManager.getInstance()

    /**
     * Each request wraps the LoginManager that the graph provides in a new FirstDayManager.
     */
    @Provides
    fun provideFirstDayManager(loginManager: LoginManager): IFirstDayManager = FirstDayManager(loginManager)

    /** A store connection of the screen's own, ended when its presenter is destroyed. */
    @Provides
    fun provideGmsPaymentManager(
        paymentApi: PaymentApi,
        crashlyticsRepository: ICrashlyticsRepository,
        currentStartedPurchasesRepository: ICurrentStartedPurchasesRepository,
        preferencesRepository: IAppPreferencesRepository,
    ): IGmsPaymentManager = GmsPaymentManager(
        paymentApi, crashlyticsRepository, currentStartedPurchasesRepository, preferencesRepository
    )

    /** The trial paywall buys through Google Play. */
    @Provides
    fun providePremiumWithTrialPresenter(presenter: GmsPremiumWithTrialPresenter): PremiumWithTrialPresenter = presenter
}
