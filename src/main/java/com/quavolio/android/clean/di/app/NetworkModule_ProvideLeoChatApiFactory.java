/*
 * Supplies LeoChatApi, a type from a feature module, to the dependency graph. Each get() obtains
 * Retrofit from the stored provider and delegates to the module's provideLeoChatApi method. The
 * static helpers allow direct calls with a module instance.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.features.leo_chat.api.LeoChatApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideLeoChatApiFactory implements Factory<LeoChatApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideLeoChatApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LeoChatApi get() {
        // Retrofit is fetched on every call, so sharing depends on the provider's scope.
        return provideLeoChatApi(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideLeoChatApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideLeoChatApiFactory(module, retrofitProvider);
    }

    /**
     * Throws if the module returns null.
     */
    public static LeoChatApi provideLeoChatApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideLeoChatApi(retrofit));
    }
}
