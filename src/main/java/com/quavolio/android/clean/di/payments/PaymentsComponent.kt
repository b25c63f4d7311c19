/*
 * Declares the injector for the three payment fragments, built on AppComponent with
 * PaymentsModule. Each overload fills the given fragment's fields, so it has to run before the
 * fragment reads them.
 */
package com.quavolio.android.clean.di.payments

import com.quavolio.android.app.fragment.payment.PaymentFragment
import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.premium_with_trial.presentation.PremiumPaymentNotAvailableFragment
import com.quavolio.modules.features.premium_with_trial.presentation.PremiumWithTrialFragment
import dagger.Component

/** The payment screens' injector. */
@Component(dependencies = [AppComponent::class], modules = [PaymentsModule::class])
interface PaymentsComponent {
    fun inject(fragment: PaymentFragment)
    fun inject(fragment: PremiumWithTrialFragment)
    fun inject(fragment: PremiumPaymentNotAvailableFragment)
}
