/*
 * Supplies a TranslateApi to the dependency graph by passing a Retrofit instance to
 * NetworkModule.provideTranslateApi. The graph builds this factory through create and calls get
 * whenever the binding is needed. The static provideTranslateApi lets a caller that already holds
 * a Retrofit skip the provider.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.api.TranslateApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideTranslateApiFactory implements Factory<TranslateApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideTranslateApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TranslateApi get() {
        // Nothing is cached here: each call pulls a Retrofit from the provider and asks the module
        // again.
        return provideTranslateApi(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideTranslateApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideTranslateApiFactory(module, retrofitProvider);
    }

    public static TranslateApi provideTranslateApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideTranslateApi(retrofit));
    }
}
