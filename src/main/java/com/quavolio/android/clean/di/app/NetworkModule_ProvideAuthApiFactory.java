/*
 * Supplies the AuthApi interface to the dependency graph. Each get() pulls a Retrofit from the
 * held provider and passes it to the module's provideAuthApi method, which builds the result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.api.AuthApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthApiFactory implements Factory<AuthApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideAuthApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AuthApi get() {
        // The provider is asked for Retrofit on every call and nothing is cached here, so repeated
        // calls may return separate AuthApi objects.
        return provideAuthApi(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideAuthApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideAuthApiFactory(module, retrofitProvider);
    }

    /**
     * A null result from the module method becomes an exception instead of being returned.
     */
    public static AuthApi provideAuthApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthApi(retrofit));
    }
}
