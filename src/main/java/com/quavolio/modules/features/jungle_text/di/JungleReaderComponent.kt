/*
 * Dagger component over JungleReaderModule and AppComponent that exposes three presenters for the
 * reader. None of the module's bindings is scoped, so each call of an accessor below builds a new
 * presenter, together with new interactors where that presenter needs them.
 */
package com.quavolio.modules.features.jungle_text.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.jungle.presentation.presenter.JungleInstructionWithClickableElementsPresenter
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleAdditionalActionPresenter
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleReaderPresenter
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [JungleReaderModule::class])
interface JungleReaderComponent {
    fun getPresenter(): JungleReaderPresenter
    val jungleInstructionWithClickableElementsPresenter: JungleInstructionWithClickableElementsPresenter
    fun getAdditionalActionPresenter(): JungleAdditionalActionPresenter
}
