/*
 * Injection factory for DictionaryService: it looks up a Context when asked and passes it to
 * NetworkModule to obtain the service from the module's single Retrofit.
 */
package com.quavolio.next.data.source.network.di;

import android.content.Context;
import com.quavolio.next.data.source.network.service.DictionaryService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideDictionaryServiceFactory implements Factory<DictionaryService> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideDictionaryServiceFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DictionaryService get() {
        // Every call resolves the Context again and gets a fresh proxy from the module; only the
        // Retrofit behind the proxies is shared.
        return provideDictionaryService(module, contextProvider.get());
    }

    public static NetworkModule_ProvideDictionaryServiceFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new NetworkModule_ProvideDictionaryServiceFactory(module, contextProvider);
    }

    public static DictionaryService provideDictionaryService(NetworkModule instance, Context context) {
        // This static entry calls the module method without a factory object and turns a null
        // result into a NullPointerException naming the method.
        return Preconditions.checkNotNullFromProvides(instance.provideDictionaryService(context));
    }
}
