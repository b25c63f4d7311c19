/*
 * Supplies GrammarApi to the dependency graph. Each get() obtains Retrofit from the stored
 * provider and delegates to the module's provideGrammarApi method. create and the static provide
 * method let wiring code bypass get().
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.network.api.GrammarApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideGrammarApiFactory implements Factory<GrammarApi> {
    private final NetworkModule module;
    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideGrammarApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public GrammarApi get() {
        // The provider is asked for Retrofit at every call, so whether API objects share one
        // Retrofit depends on its scope.
        return provideGrammarApi(module, retrofitProvider.get());
    }

    public static NetworkModule_ProvideGrammarApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideGrammarApiFactory(module, retrofitProvider);
    }

    /**
     * A null API from the module causes an exception.
     */
    public static GrammarApi provideGrammarApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideGrammarApi(retrofit));
    }
}
