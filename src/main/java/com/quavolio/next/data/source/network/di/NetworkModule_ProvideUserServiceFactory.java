/*
 * Supplies a UserService to Dagger. The constructor and create() only store the NetworkModule and
 * the Context provider. The work happens in get(), which fetches a Context and delegates to the
 * static provideUserService, where the module builds the service and a null result throws.
 */
package com.quavolio.next.data.source.network.di;

import android.content.Context;
import com.quavolio.next.data.source.network.service.UserService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideUserServiceFactory implements Factory<UserService> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideUserServiceFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public UserService get() {
        return provideUserService(module, contextProvider.get());
    }

    public static NetworkModule_ProvideUserServiceFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new NetworkModule_ProvideUserServiceFactory(module, contextProvider);
    }

    public static UserService provideUserService(NetworkModule instance, Context context) {
        // Throws instead of passing a null from the module on to the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideUserService(context));
    }
}
