/*
 * Supplies FileRepositoryApi to the dependency graph through the module's provideFileLoaderApi
 * method. get() pulls a Retrofit from the held provider first. The method name and the produced
 * type differ, so search by either when tracing the binding.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.api.FileRepositoryApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideFileLoaderApiFactory implements Factory<FileRepositoryApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideFileLoaderApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FileRepositoryApi get() {
        // Retrofit is re-requested on each call and nothing is stored here, so sharing follows the
        // provider's scope.
        return provideFileLoaderApi(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideFileLoaderApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideFileLoaderApiFactory(module, retrofitProvider);
    }

    /**
     * Throws when the module method yields null.
     */
    public static FileRepositoryApi provideFileLoaderApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideFileLoaderApi(retrofit));
    }
}
