/*
 * Supplies an OkHttpClient built by the module's provideOkHttpClient method from a CookieStore
 * taken out of the held provider. The Retrofit factories in this package consume an OkHttpClient
 * provider, which is how this client can reach the API factories.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.CookieStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<CookieStore> cookieStoreProvider;

    public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module, Provider<CookieStore> cookieStoreProvider) {
        this.module = module;
        this.cookieStoreProvider = cookieStoreProvider;
    }

    @Override
    public OkHttpClient get() {
        // The CookieStore is requested before the module is called, and again on every get().
        // Nothing is cached here.
        return provideOkHttpClient(module, cookieStoreProvider.get());
    }

    public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module, Provider<CookieStore> cookieStoreProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(module, cookieStoreProvider);
    }

    /**
     * A null client from the module raises an exception.
     */
    public static OkHttpClient provideOkHttpClient(NetworkModule instance, CookieStore cookieStore) {
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(cookieStore));
    }
}
