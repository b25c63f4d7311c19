/*
 * Injection factory for ConfigService: it supplies a Context from its provider to NetworkModule,
 * which builds the service on its one shared Retrofit.
 */
package com.quavolio.next.data.source.network.di;

import android.content.Context;
import com.quavolio.next.data.source.network.service.ConfigService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideConfigServiceFactory implements Factory<ConfigService> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideConfigServiceFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ConfigService get() {
        // Nothing is cached in this class; each call reaches the module, which makes a new proxy
        // from the Retrofit that its first call built.
        return provideConfigService(module, contextProvider.get());
    }

    public static NetworkModule_ProvideConfigServiceFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new NetworkModule_ProvideConfigServiceFactory(module, contextProvider);
    }

    public static ConfigService provideConfigService(NetworkModule instance, Context context) {
        // checkNotNullFromProvides returns the service unchanged, or throws a NullPointerException
        // naming the provides method when the module gave null.
        return Preconditions.checkNotNullFromProvides(instance.provideConfigService(context));
    }
}
