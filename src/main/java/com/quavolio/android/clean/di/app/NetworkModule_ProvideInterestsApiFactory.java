/*
 * Supplies InterestsApi to the dependency graph. Each get() fetches a Retrofit from the held
 * provider and passes it to the module's provideInterestsApi method. The static create and provide
 * methods let wiring code build the factory or call the module directly.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.api.InterestsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideInterestsApiFactory implements Factory<InterestsApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideInterestsApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public InterestsApi get() {
        // Retrofit is re-resolved on every call, and this factory keeps no result.
        return provideInterestsApi(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideInterestsApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideInterestsApiFactory(module, retrofitProvider);
    }

    /**
     * Converts a null return from the module into an exception.
     */
    public static InterestsApi provideInterestsApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideInterestsApi(retrofit));
    }
}
