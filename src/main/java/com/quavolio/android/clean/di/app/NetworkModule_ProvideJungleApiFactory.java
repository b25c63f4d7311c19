/*
 * Supplies JungleApi to the dependency graph. get() resolves Retrofit through the stored provider,
 * then delegates to the module's provideJungleApi method. The static helpers give a path that
 * skips the factory instance.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.api.JungleApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideJungleApiFactory implements Factory<JungleApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideJungleApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public JungleApi get() {
        // Fetches Retrofit anew on each call, so repeated gets may produce distinct API objects
        // unless scoped.
        return provideJungleApi(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideJungleApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideJungleApiFactory(module, retrofitProvider);
    }

    /**
     * Throws instead of returning null from the module.
     */
    public static JungleApi provideJungleApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideJungleApi(retrofit));
    }
}
