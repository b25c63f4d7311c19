/*
 * Builds a StoriesRepository by taking a StoriesService from its provider and passing it to
 * AppModule.provideStoriesRepository. Nothing is cached here: each get() fetches the service again
 * and calls the module method again.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.repository.stories.StoriesRepository;
import com.quavolio.next.data.source.network.service.StoriesService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideStoriesRepositoryFactory implements Factory<StoriesRepository> {
    private final AppModule module;
    private final Provider<StoriesService> storiesServiceProvider;

    /**
     * Only references are stored, so the service is not resolved until get() runs and the graph
     * can be wired before the service exists.
     */
    public AppModule_ProvideStoriesRepositoryFactory(AppModule module, Provider<StoriesService> storiesServiceProvider) {
        this.module = module;
        this.storiesServiceProvider = storiesServiceProvider;
    }

    @Override
    public StoriesRepository get() {
        return provideStoriesRepository(module, storiesServiceProvider.get());
    }

    public static AppModule_ProvideStoriesRepositoryFactory create(AppModule module, Provider<StoriesService> storiesServiceProvider) {
        return new AppModule_ProvideStoriesRepositoryFactory(module, storiesServiceProvider);
    }

    /**
     * Callable without a factory instance when a StoriesService is already at hand; a null result
     * from the module method raises NullPointerException.
     */
    public static StoriesRepository provideStoriesRepository(AppModule instance, StoriesService storiesService) {
        return Preconditions.checkNotNullFromProvides(instance.provideStoriesRepository(storiesService));
    }
}
