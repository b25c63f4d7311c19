/*
 * Produces the UserNotificationApi binding. get asks the Retrofit provider for an instance and
 * passes it, with the stored NetworkModule, to the static provideUserNotificationApi, which
 * delegates to the module and rejects a null result.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.api.UserNotificationApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideUserNotificationApiFactory implements Factory<UserNotificationApi> {
    private final NetworkModule module;
    /**
     * Kept as a provider rather than a Retrofit, so Retrofit is resolved only when get runs, not
     * when this factory is built.
     */
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideUserNotificationApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UserNotificationApi get() {
        return provideUserNotificationApi(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideUserNotificationApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideUserNotificationApiFactory(module, retrofitProvider);
    }

    public static UserNotificationApi provideUserNotificationApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserNotificationApi(retrofit));
    }
}
