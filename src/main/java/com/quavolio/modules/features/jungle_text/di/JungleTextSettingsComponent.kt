/*
 * Dagger component that pairs JungleTextSettingsModule with AppComponent. Each read of presenter
 * builds a new JungleTextSettingsPresenter and, through it, a new text-settings interactor.
 */
package com.quavolio.modules.features.jungle_text.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleTextSettingsPresenter
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [JungleTextSettingsModule::class])
interface JungleTextSettingsComponent {
    val presenter: JungleTextSettingsPresenter
}
