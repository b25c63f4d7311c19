/*
 * Dagger component that joins JungleLoadMaterialModule with AppComponent, whose exposed bindings
 * supply the repositories the module needs. Each read of presenter builds a new
 * JungleLoadMaterialDialogPresenter.
 */
package com.quavolio.modules.features.jungle_text.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleLoadMaterialDialogPresenter
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [JungleLoadMaterialModule::class])
interface JungleLoadMaterialDialogComponent {
    val presenter: JungleLoadMaterialDialogPresenter
}
