/*
 * Supplies PaymentApi to the dependency graph. Each get() fetches a Retrofit from the held
 * provider and hands it to the module's providePaymentApi method. The static create and provide
 * helpers mirror that path for wiring code.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.api.PaymentApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvidePaymentApiFactory implements Factory<PaymentApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvidePaymentApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PaymentApi get() {
        // Retrofit is requested anew at each call, so repeated gets share it only if the provider
        // is scoped.
        return providePaymentApi(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvidePaymentApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvidePaymentApiFactory(module, retrofitProvider);
    }

    /**
     * A null result from the module raises an exception.
     */
    public static PaymentApi providePaymentApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.providePaymentApi(retrofit));
    }
}
