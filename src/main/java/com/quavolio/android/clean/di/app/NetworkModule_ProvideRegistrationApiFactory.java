/*
 * Supplies RegistrationApi to the dependency graph. Each get() fetches a Retrofit from the stored
 * provider and hands it to the module's provideRegistrationApi method. The create and static
 * provide methods allow wiring without calling get().
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.api.RegistrationApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRegistrationApiFactory implements Factory<RegistrationApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideRegistrationApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RegistrationApi get() {
        // Retrofit is requested on every call, so whether registrations share one instance depends
        // on the provider's scope.
        return provideRegistrationApi(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideRegistrationApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideRegistrationApiFactory(module, retrofitProvider);
    }

    /**
     * Converts a null from the module into an exception.
     */
    public static RegistrationApi provideRegistrationApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideRegistrationApi(retrofit));
    }
}
