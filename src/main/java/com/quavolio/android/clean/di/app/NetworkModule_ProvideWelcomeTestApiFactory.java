/*
 * Supplies WelcomeTestApi to the graph. create stores the NetworkModule and a Retrofit provider,
 * and each get resolves Retrofit, then calls NetworkModule.provideWelcomeTestApi through the
 * static helper.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.api.WelcomeTestApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideWelcomeTestApiFactory implements Factory<WelcomeTestApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideWelcomeTestApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public WelcomeTestApi get() {
        // Nothing is cached; every call goes back to the module.
        return provideWelcomeTestApi(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideWelcomeTestApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideWelcomeTestApiFactory(module, retrofitProvider);
    }

    public static WelcomeTestApi provideWelcomeTestApi(NetworkModule instance, Retrofit retrofit) {
        // checkNotNullFromProvides passes a non-null API through unchanged and throws
        // NullPointerException if the module returned null.
        return Preconditions.checkNotNullFromProvides(instance.provideWelcomeTestApi(retrofit));
    }
}
