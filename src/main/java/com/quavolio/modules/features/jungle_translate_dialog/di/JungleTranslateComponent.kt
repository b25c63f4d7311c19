/*
 * Declares the translate-sheet component: it takes repositories from an AppComponent, builds
 * through JungleTranslateModule, and exposes only the presenter.
 */
package com.quavolio.modules.features.jungle_translate_dialog.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.jungle_translate_dialog.presentation.presenter.JungleTranslateDialogPresenter
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [JungleTranslateModule::class])
interface JungleTranslateComponent {
    val presenter: JungleTranslateDialogPresenter
}
