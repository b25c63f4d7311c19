/*
 * Supplies ProfileApi to the dependency graph. get() resolves Retrofit through the stored provider
 * and delegates to the module's provideProfileApi method. A separate factory in this package
 * supplies UserProfileApi.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.api.ProfileApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideProfileApiFactory implements Factory<ProfileApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideProfileApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ProfileApi get() {
        // The provider is asked for Retrofit every time, and this factory caches nothing.
        return provideProfileApi(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideProfileApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideProfileApiFactory(module, retrofitProvider);
    }

    /**
     * An exception replaces a null return from the module.
     */
    public static ProfileApi provideProfileApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideProfileApi(retrofit));
    }
}
