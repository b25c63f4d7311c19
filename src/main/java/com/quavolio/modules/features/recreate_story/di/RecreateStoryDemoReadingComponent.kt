/*
 * Declares the Dagger component for the demo reading stage, which depends on AppComponent. It also
 * declares the component's module, whose provider builds a new presenter with no arguments each
 * time it is asked.
 */
package com.quavolio.modules.features.recreate_story.di

import com.quavolio.android.clean.di.app.AppComponent
import com.quavolio.modules.features.recreate_story.presentation.presenter.RecreateStoryDemoReadingPresenter
import dagger.Component
import dagger.Module
import dagger.Provides

@Component(dependencies = [AppComponent::class], modules = [RecreateStoryDemoReadingModule::class])
interface RecreateStoryDemoReadingComponent {
    fun getPresenter(): RecreateStoryDemoReadingPresenter
}

@Module
class RecreateStoryDemoReadingModule {
    @Provides
    fun providePresenter(): RecreateStoryDemoReadingPresenter = RecreateStoryDemoReadingPresenter()
}
