/*
 * Supplies RecommendationsApi to the dependency graph through the module's provideRecomendationApi
 * method. get() obtains a Retrofit from the held provider and passes it along. The spelling
 * differs between the method and the produced type, so search both when tracing the binding.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.api.RecommendationsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRecomendationApiFactory implements Factory<RecommendationsApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideRecomendationApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RecommendationsApi get() {
        // The Retrofit provider is consulted at each call, and nothing is cached between calls.
        return provideRecomendationApi(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideRecomendationApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideRecomendationApiFactory(module, retrofitProvider);
    }

    /**
     * Throws rather than handing back a null from the module.
     */
    public static RecommendationsApi provideRecomendationApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideRecomendationApi(retrofit));
    }
}
