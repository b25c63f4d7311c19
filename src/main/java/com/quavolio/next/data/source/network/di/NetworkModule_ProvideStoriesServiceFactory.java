/*
 * Injection factory for StoriesService: it resolves a Context through its provider and asks
 * NetworkModule for the service built on the shared Retrofit.
 */
package com.quavolio.next.data.source.network.di;

import android.content.Context;
import com.quavolio.next.data.source.network.service.StoriesService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideStoriesServiceFactory implements Factory<StoriesService> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideStoriesServiceFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public StoriesService get() {
        // Nothing is kept between calls: each one looks up the Context and receives a new proxy
        // from the module's single Retrofit.
        return provideStoriesService(module, contextProvider.get());
    }

    public static NetworkModule_ProvideStoriesServiceFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new NetworkModule_ProvideStoriesServiceFactory(module, contextProvider);
    }

    public static StoriesService provideStoriesService(NetworkModule instance, Context context) {
        // checkNotNullFromProvides passes the service through, or throws a NullPointerException
        // naming the provides method when the module returned null.
        return Preconditions.checkNotNullFromProvides(instance.provideStoriesService(context));
    }
}
