/*
 * Supplies TrainingApi to the dependency graph. Each get() obtains Retrofit from the stored
 * provider and delegates to the module's provideTrainingApi method. create builds the factory from
 * a module and a provider.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.api.TrainingApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideTrainingApiFactory implements Factory<TrainingApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideTrainingApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TrainingApi get() {
        // The provider is consulted on every call, so API objects share one Retrofit only if its
        // binding is scoped.
        return provideTrainingApi(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideTrainingApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideTrainingApiFactory(module, retrofitProvider);
    }

    /**
     * Throws when the module method returns null.
     */
    public static TrainingApi provideTrainingApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideTrainingApi(retrofit));
    }
}
