/*
 * Dagger component for the guide. Its module builds the presenter, and the interactor comes from
 * AppComponent, a required dependency.
 */
package com.quavolio.modules.features.leo_guide.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.leo_guide.presentation.LeoGuidePresenter
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [LeoGuideModule::class])
interface LeoGuideComponent {
    fun providePresenter(): LeoGuidePresenter
}
