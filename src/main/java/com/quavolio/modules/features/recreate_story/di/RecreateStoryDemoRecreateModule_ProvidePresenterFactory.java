/*
 * Exposes the recreate module's presenter provider as a Dagger Factory. get() and the instance
 * made by create() both pass the held module to the static providePresenter(), which calls the
 * module and checks the result.
 */
package com.quavolio.modules.features.recreate_story.di;

import com.quavolio.modules.features.recreate_story.presentation.presenter.RecreateStoryDemoRecreatePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RecreateStoryDemoRecreateModule_ProvidePresenterFactory implements Factory<RecreateStoryDemoRecreatePresenter> {
    private final RecreateStoryDemoRecreateModule module;

    public RecreateStoryDemoRecreateModule_ProvidePresenterFactory(RecreateStoryDemoRecreateModule module) {
        this.module = module;
    }

    @Override
    public RecreateStoryDemoRecreatePresenter get() {
        return providePresenter(module);
    }

    public static RecreateStoryDemoRecreateModule_ProvidePresenterFactory create(RecreateStoryDemoRecreateModule module) {
        return new RecreateStoryDemoRecreateModule_ProvidePresenterFactory(module);
    }

    public static RecreateStoryDemoRecreatePresenter providePresenter(RecreateStoryDemoRecreateModule instance) {
        // A null result from the provider raises NullPointerException here. The module constructs
        // a new presenter per call, so nothing is shared between callers.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter());
    }
}
