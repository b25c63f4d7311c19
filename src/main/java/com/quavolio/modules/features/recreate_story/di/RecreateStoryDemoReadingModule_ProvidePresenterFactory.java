/*
 * Wraps the reading module's presenter provider as a Dagger Factory. The static providePresenter()
 * does the work, and both get() and the instance made by create() route the stored module to it.
 */
package com.quavolio.modules.features.recreate_story.di;

import com.quavolio.modules.features.recreate_story.presentation.presenter.RecreateStoryDemoReadingPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RecreateStoryDemoReadingModule_ProvidePresenterFactory implements Factory<RecreateStoryDemoReadingPresenter> {
    private final RecreateStoryDemoReadingModule module;

    public RecreateStoryDemoReadingModule_ProvidePresenterFactory(RecreateStoryDemoReadingModule module) {
        this.module = module;
    }

    @Override
    public RecreateStoryDemoReadingPresenter get() {
        return providePresenter(module);
    }

    public static RecreateStoryDemoReadingModule_ProvidePresenterFactory create(RecreateStoryDemoReadingModule module) {
        return new RecreateStoryDemoReadingModule_ProvidePresenterFactory(module);
    }

    public static RecreateStoryDemoReadingPresenter providePresenter(RecreateStoryDemoReadingModule instance) {
        // checkNotNullFromProvides throws NullPointerException if the provider ever returns null.
        // Each call builds a fresh presenter because the module constructs one per call.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter());
    }
}
