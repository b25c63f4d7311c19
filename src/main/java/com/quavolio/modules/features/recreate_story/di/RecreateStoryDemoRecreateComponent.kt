/*
 * Declares the Dagger component for the demo recreate stage, which depends on AppComponent. It
 * also declares its module, whose provider creates a new presenter with no arguments on every
 * request.
 */
package com.quavolio.modules.features.recreate_story.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.recreate_story.presentation.presenter.RecreateStoryDemoRecreatePresenter
import dagger.Component
import dagger.Module
import dagger.Provides

@Component(dependencies = [AppComponent::class], modules = [RecreateStoryDemoRecreateModule::class])
interface RecreateStoryDemoRecreateComponent {
    fun getPresenter(): RecreateStoryDemoRecreatePresenter
}

@Module
class RecreateStoryDemoRecreateModule {
    @Provides
    fun providePresenter(): RecreateStoryDemoRecreatePresenter = RecreateStoryDemoRecreatePresenter()
}
