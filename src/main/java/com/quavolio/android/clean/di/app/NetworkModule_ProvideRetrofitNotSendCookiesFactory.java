/*
 * Supplies a second Retrofit through the module's provideRetrofitNotSendCookies method, built from
 * an OkHttpClient and a Gson taken from separate providers. Which client it receives depends on
 * the OkHttpClient binding wired into its provider. Its inputs match those of the other Retrofit
 * factory.
 */
package com.quavolio.android.clean.di.app;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitNotSendCookiesFactory implements Factory<Retrofit> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Gson> gsonProvider;

    public NetworkModule_ProvideRetrofitNotSendCookiesFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit get() {
        // The client is resolved before Gson, and both are requested afresh on every call. Nothing
        // is retained here.
        return provideRetrofitNotSendCookies(module, okHttpClientProvider.get(), gsonProvider.get());
    }

    public static NetworkModule_ProvideRetrofitNotSendCookiesFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        return new NetworkModule_ProvideRetrofitNotSendCookiesFactory(module, okHttpClientProvider, gsonProvider);
    }

    /**
     * Throws if the module yields null.
     */
    public static Retrofit provideRetrofitNotSendCookies(NetworkModule instance, OkHttpClient okHttpClient, Gson gson) {
        return Preconditions.checkNotNullFromProvides(instance.provideRetrofitNotSendCookies(okHttpClient, gson));
    }
}
