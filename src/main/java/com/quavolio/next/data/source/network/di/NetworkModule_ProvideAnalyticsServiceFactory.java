/*
 * Injection factory for AnalyticsService: it takes a Context from its provider and asks
 * NetworkModule for the service built on the module's shared Retrofit.
 */
package com.quavolio.next.data.source.network.di;

import android.content.Context;
import com.quavolio.next.data.source.network.service.AnalyticsService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideAnalyticsServiceFactory implements Factory<AnalyticsService> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideAnalyticsServiceFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public AnalyticsService get() {
        // Each call looks up the Context again; the module reuses its cached Retrofit but makes a
        // new service proxy each time, because this factory keeps none.
        return provideAnalyticsService(module, contextProvider.get());
    }

    public static NetworkModule_ProvideAnalyticsServiceFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new NetworkModule_ProvideAnalyticsServiceFactory(module, contextProvider);
    }

    public static AnalyticsService provideAnalyticsService(NetworkModule instance, Context context) {
        // checkNotNullFromProvides passes the service through, or throws a NullPointerException
        // naming the provides method if the module returned null.
        return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsService(context));
    }
}
