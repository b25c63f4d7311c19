/*
 * Supplies the CookieStore to the dependency graph by calling the module's provideCookieStore
 * method, which needs no other inputs. The OkHttpClient factories in this package take a provider
 * of this type.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.CookieStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideCookieStoreFactory implements Factory<CookieStore> {
    private final NetworkModule module;

    public NetworkModule_ProvideCookieStoreFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public CookieStore get() {
        // Calls the module each time. Whether one store is shared across clients depends on how
        // this factory is wrapped.
        return provideCookieStore(module);
    }

    public static NetworkModule_ProvideCookieStoreFactory create(NetworkModule module) {
        return new NetworkModule_ProvideCookieStoreFactory(module);
    }

    /**
     * A null store from the module triggers an exception.
     */
    public static CookieStore provideCookieStore(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCookieStore());
    }
}
