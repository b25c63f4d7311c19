/*
 * Supplies a UserProductService to Dagger, bound through NetworkModule's
 * provideUserProductsService. The factory holds the module and a Context provider. get() resolves
 * the Context on each call and runs the static helper, which calls the module and throws through
 * checkNotNullFromProvides on a null result.
 */
package com.quavolio.next.data.source.network.di;

import android.content.Context;
import com.quavolio.next.data.source.network.service.UserProductService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideUserProductsServiceFactory implements Factory<UserProductService> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideUserProductsServiceFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public UserProductService get() {
        // A fresh Context lookup and a fresh module call happen on every get().
        return provideUserProductsService(module, contextProvider.get());
    }

    public static NetworkModule_ProvideUserProductsServiceFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new NetworkModule_ProvideUserProductsServiceFactory(module, contextProvider);
    }

    public static UserProductService provideUserProductsService(NetworkModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserProductsService(context));
    }
}
