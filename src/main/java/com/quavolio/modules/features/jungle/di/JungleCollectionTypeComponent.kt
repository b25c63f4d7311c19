/*
 * A Dagger component that uses AppComponent for its dependencies and the module for its bindings,
 * and exposes the search presenter.
 */
package com.quavolio.modules.features.jungle.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.jungle.presentation.presenter.JungleSearchFilterPresenter
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [JungleCollectionCategoryModule::class])
interface JungleCollectionTypeComponent {
    fun provideJungleSearchPresenter(): JungleSearchFilterPresenter
}
