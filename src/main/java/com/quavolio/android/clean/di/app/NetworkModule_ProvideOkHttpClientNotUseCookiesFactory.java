/*
 * Supplies a second OkHttpClient through the module's provideOkHttpClientNotUseCookies method.
 * Like the other client factory, it draws a CookieStore from its provider and passes it in, so
 * both bindings depend on the same store type. How the store is used is left to the module method.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.CookieStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientNotUseCookiesFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;
    private final Provider<CookieStore> cookieStoreProvider;

    public NetworkModule_ProvideOkHttpClientNotUseCookiesFactory(NetworkModule module, Provider<CookieStore> cookieStoreProvider) {
        this.module = module;
        this.cookieStoreProvider = cookieStoreProvider;
    }

    @Override
    public OkHttpClient get() {
        // The store is resolved on every call, and this factory keeps no client between calls.
        return provideOkHttpClientNotUseCookies(module, cookieStoreProvider.get());
    }

    public static NetworkModule_ProvideOkHttpClientNotUseCookiesFactory create(NetworkModule module, Provider<CookieStore> cookieStoreProvider) {
        return new NetworkModule_ProvideOkHttpClientNotUseCookiesFactory(module, cookieStoreProvider);
    }

    /**
     * Throws if the module method returns null for this client.
     */
    public static OkHttpClient provideOkHttpClientNotUseCookies(NetworkModule instance, CookieStore cookieStore) {
        return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientNotUseCookies(cookieStore));
    }
}
