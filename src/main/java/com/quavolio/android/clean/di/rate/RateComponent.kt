/*
 * Dagger component that builds on AppComponent and exposes the rate interactor made by RateModule.
 */
package com.quavolio.android.clean.di.rate

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.android.clean.domain.interactors.IRateInteractor
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [RateModule::class])
interface RateComponent {
    val rateInteractor: IRateInteractor
}
