/*
 * Dagger component for the paywall, built on AppComponent and PremiumWithLiteModule. Its one entry
 * point hands out the presenter.
 */
package com.quavolio.modules.features.premium_with_lite.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.premium_with_lite.presentation.PremiumWithLitePresenter
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [PremiumWithLiteModule::class])
interface PremiumWithLiteComponent {
    val presenter: PremiumWithLitePresenter
}
