/*
 * Supplies UserProfileApi to the dependency graph through the module's provideProfileApu method.
 * Each get() pulls a Retrofit from the held provider and passes it in. ProfileApi is bound by a
 * different factory in this package.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.api.UserProfileApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideProfileApuFactory implements Factory<UserProfileApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideProfileApuFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UserProfileApi get() {
        // Retrofit is re-resolved on each call, so the API objects share it only if the provider
        // is scoped.
        return provideProfileApu(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideProfileApuFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideProfileApuFactory(module, retrofitProvider);
    }

    /**
     * Throws when the module returns null.
     */
    public static UserProfileApi provideProfileApu(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideProfileApu(retrofit));
    }
}
