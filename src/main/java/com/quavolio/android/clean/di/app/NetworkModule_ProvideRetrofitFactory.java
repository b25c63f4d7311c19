/*
 * Supplies Retrofit to the dependency graph by combining an OkHttpClient and a Gson, each drawn
 * from its own provider, in the module's provideRetrofit method. The API factories in this package
 * take Retrofit providers, so this factory sits between the client and Gson factories and the API
 * interfaces.
 */
package com.quavolio.android.clean.di.app;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Gson> gsonProvider;

    public NetworkModule_ProvideRetrofitFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit get() {
        // The arguments are evaluated left to right, so the client is obtained before Gson. Both
        // are fetched again on every call.
        return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
    }

    public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
        return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
    }

    /**
     * A null Retrofit from the module causes an exception instead of a null return.
     */
    public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient okHttpClient, Gson gson) {
        return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gson));
    }
}
