/*
 * Supplies ProgressMapApi to the dependency graph. Each get() takes a Retrofit from the stored
 * provider and delegates to the module's provideProgressMapApi method. The static helpers let
 * callers holding a module and a Retrofit obtain the API without a factory instance.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.api.ProgressMapApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideProgressMapApiFactory implements Factory<ProgressMapApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideProgressMapApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ProgressMapApi get() {
        // A fresh Retrofit lookup happens per call, and this factory stores no result.
        return provideProgressMapApi(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideProgressMapApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideProgressMapApiFactory(module, retrofitProvider);
    }

    /**
     * A null API from the module triggers an exception.
     */
    public static ProgressMapApi provideProgressMapApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideProgressMapApi(retrofit));
    }
}
