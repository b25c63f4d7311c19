/*
 * Supplies LoginApi to the dependency graph through the module's provideLLLoginApi method. Each
 * get() takes a Retrofit from the held provider and passes it along. The factory and method names
 * differ from the produced type.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.api.LoginApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideLLLoginApiFactory implements Factory<LoginApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideLLLoginApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LoginApi get() {
        // The Retrofit provider is consulted each time, and nothing is kept between calls.
        return provideLLLoginApi(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideLLLoginApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideLLLoginApiFactory(module, retrofitProvider);
    }

    /**
     * A null LoginApi from the module is turned into an exception.
     */
    public static LoginApi provideLLLoginApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideLLLoginApi(retrofit));
    }
}
