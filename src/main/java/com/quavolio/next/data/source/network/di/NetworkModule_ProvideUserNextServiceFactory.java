/*
 * Supplies a UserNextService to Dagger: get() reads a Context and calls the static
 * provideUserNextService with the held NetworkModule. That helper calls the module's
 * provideUserNextService and throws when it returns null, so callers of get() never receive null.
 */
package com.quavolio.next.data.source.network.di;

import android.content.Context;
import com.quavolio.next.data.source.network.service.UserNextService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideUserNextServiceFactory implements Factory<UserNextService> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideUserNextServiceFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public UserNextService get() {
        // Each call repeats the module call, and nothing in this factory keeps the service it
        // returns.
        return provideUserNextService(module, contextProvider.get());
    }

    public static NetworkModule_ProvideUserNextServiceFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new NetworkModule_ProvideUserNextServiceFactory(module, contextProvider);
    }

    public static UserNextService provideUserNextService(NetworkModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserNextService(context));
    }
}
