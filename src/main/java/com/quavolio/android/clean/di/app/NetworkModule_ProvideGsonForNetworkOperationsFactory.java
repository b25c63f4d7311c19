/*
 * Supplies the Gson instance used for network operations by calling the module's
 * provideGsonForNetworkOperations method, with no dependencies of its own. The Retrofit factories
 * in this package take a provider of this type.
 */
package com.quavolio.android.clean.di.app;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideGsonForNetworkOperationsFactory implements Factory<Gson> {
    private final NetworkModule module;

    public NetworkModule_ProvideGsonForNetworkOperationsFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        // Each call goes back to the module, so any sharing comes from scoping outside this
        // factory.
        return provideGsonForNetworkOperations(module);
    }

    public static NetworkModule_ProvideGsonForNetworkOperationsFactory create(NetworkModule module) {
        return new NetworkModule_ProvideGsonForNetworkOperationsFactory(module);
    }

    /**
     * A null Gson from the module makes this throw.
     */
    public static Gson provideGsonForNetworkOperations(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideGsonForNetworkOperations());
    }
}
