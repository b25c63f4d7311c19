/*
 * Dagger component that joins JungleFinishModule with AppComponent. Each read of presenter returns
 * a new JungleFinishPresenter, because its binding is unscoped.
 */
package com.quavolio.modules.features.jungle_text.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleFinishPresenter
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [JungleFinishModule::class])
interface JungleReaderFinishComponent {
    val presenter: JungleFinishPresenter
}
