/*
 * Supplies BattlesApi to the dependency graph. get() fetches a Retrofit from the stored provider
 * and hands it to the module's provideBattlesApi; the static create and provideBattlesApi methods
 * let wiring code build the factory or call the module without an instance.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.api.BattlesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideBattlesApiFactory implements Factory<BattlesApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideBattlesApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BattlesApi get() {
        // Retrofit is requested from the provider on each call, so sharing depends on that
        // provider's scope.
        return provideBattlesApi(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideBattlesApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideBattlesApiFactory(module, retrofitProvider);
    }

    /**
     * Rejects a null from the module with an exception.
     */
    public static BattlesApi provideBattlesApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideBattlesApi(retrofit));
    }
}
