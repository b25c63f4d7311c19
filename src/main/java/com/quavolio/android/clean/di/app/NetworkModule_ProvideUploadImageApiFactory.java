/*
 * Builds the UploadImageApi binding from a Retrofit instance through
 * NetworkModule.provideUploadImageApi. The module and the Retrofit provider are fixed at
 * construction. Each get call resolves the provider first, then runs the static provide method.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.api.UploadImageApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideUploadImageApiFactory implements Factory<UploadImageApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideUploadImageApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UploadImageApi get() {
        return provideUploadImageApi(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideUploadImageApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideUploadImageApiFactory(module, retrofitProvider);
    }

    public static UploadImageApi provideUploadImageApi(NetworkModule instance, Retrofit retrofit) {
        // If the module method returns null, checkNotNullFromProvides throws a
        // NullPointerException rather than letting null into the graph.
        return Preconditions.checkNotNullFromProvides(instance.provideUploadImageApi(retrofit));
    }
}
