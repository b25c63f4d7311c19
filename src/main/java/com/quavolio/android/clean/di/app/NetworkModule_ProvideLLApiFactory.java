/*
 * Supplies an LLApi to Dagger by fetching a Retrofit from the given provider and passing it to
 * NetworkModule.provideLLApi, throwing if that method returns null. Nothing is cached here: each
 * get call fetches Retrofit again and calls the module method again. The static proxy does the
 * same check for callers that already hold a Retrofit.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.LLApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLLApiFactory implements Factory<LLApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideLLApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LLApi get() {
        // Retrofit is fetched at each call rather than at construction, so the provider's own
        // scoping decides whether instances are shared.
        return Preconditions.checkNotNull(module.provideLLApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static NetworkModule_ProvideLLApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideLLApiFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideLLApi(Retrofit)}.
     */
    public static LLApi proxyProvideLLApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideLLApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
