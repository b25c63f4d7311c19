/*
 * Supplies an OkHttpClient to the dependency graph by calling the NetworkModule's
 * getUnsafeOkHttpClient method, with no other inputs. get() forwards to the static helper, which
 * can also be called directly with a module instance.
 */
package com.quavolio.android.clean.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import okhttp3.OkHttpClient;

public final class NetworkModule_GetUnsafeOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    public NetworkModule_GetUnsafeOkHttpClientFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return getUnsafeOkHttpClient(module);
    }

    public static NetworkModule_GetUnsafeOkHttpClientFactory create(NetworkModule module) {
        return new NetworkModule_GetUnsafeOkHttpClientFactory(module);
    }

    /**
     * A null return from the module method raises an exception here, so callers never receive a
     * null client.
     */
    public static OkHttpClient getUnsafeOkHttpClient(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getUnsafeOkHttpClient());
    }
}
