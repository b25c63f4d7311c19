/*
 * Injection factory for CityService: on request it resolves a Context and lets NetworkModule
 * create the service from its shared Retrofit.
 */
package com.quavolio.next.data.source.network.di;

import android.content.Context;
import com.quavolio.next.data.source.network.service.CityService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideCitiesServiceFactory implements Factory<CityService> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideCitiesServiceFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public CityService get() {
        // The Context is fetched anew on each call, and the module returns a fresh proxy every
        // time while keeping one Retrofit underneath.
        return provideCitiesService(module, contextProvider.get());
    }

    public static NetworkModule_ProvideCitiesServiceFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new NetworkModule_ProvideCitiesServiceFactory(module, contextProvider);
    }

    public static CityService provideCitiesService(NetworkModule instance, Context context) {
        // A non-null service passes straight through; a null one makes checkNotNullFromProvides
        // throw a NullPointerException naming the provides method.
        return Preconditions.checkNotNullFromProvides(instance.provideCitiesService(context));
    }
}
