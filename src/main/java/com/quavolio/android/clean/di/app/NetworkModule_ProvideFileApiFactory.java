/*
 * Supplies FileApi to the dependency graph. Each get() fetches Retrofit from the held provider and
 * hands it to the module's provideFileApi method. The static helpers mirror the instance path for
 * callers holding a module directly.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.api.FileApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideFileApiFactory implements Factory<FileApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideFileApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FileApi get() {
        // Retrofit is looked up on every call, and this factory caches nothing.
        return provideFileApi(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideFileApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideFileApiFactory(module, retrofitProvider);
    }

    /**
     * If the module returns null, this throws instead of passing it on.
     */
    public static FileApi provideFileApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideFileApi(retrofit));
    }
}
