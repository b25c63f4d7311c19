/*
 * Supplies DictionaryApi to the dependency graph. get() resolves the Retrofit dependency through
 * the stored provider and delegates to the module's provideDictionaryApi method. create builds the
 * factory from a module and a provider.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.api.DictionaryApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideDictionaryApiFactory implements Factory<DictionaryApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideDictionaryApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DictionaryApi get() {
        // The Retrofit provider is consulted anew on each call, so repeated gets may yield
        // separate API objects unless the binding is scoped.
        return provideDictionaryApi(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideDictionaryApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideDictionaryApiFactory(module, retrofitProvider);
    }

    /**
     * An exception replaces a null return from the module.
     */
    public static DictionaryApi provideDictionaryApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideDictionaryApi(retrofit));
    }
}
