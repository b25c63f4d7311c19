/*
 * Injection factory for GrammarTrainingService: at request time it takes a Context from the
 * provider and has NetworkModule create the service from its one Retrofit.
 */
package com.quavolio.next.data.source.network.di;

import android.content.Context;
import com.quavolio.next.data.source.network.service.GrammarTrainingService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideGrammarTrainingServiceFactory implements Factory<GrammarTrainingService> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideGrammarTrainingServiceFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public GrammarTrainingService get() {
        // Each call fetches the Context anew and gets a new proxy from the module; the Retrofit,
        // OkHttp client and cookie jar beneath it stay the same.
        return provideGrammarTrainingService(module, contextProvider.get());
    }

    public static NetworkModule_ProvideGrammarTrainingServiceFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new NetworkModule_ProvideGrammarTrainingServiceFactory(module, contextProvider);
    }

    public static GrammarTrainingService provideGrammarTrainingService(NetworkModule instance, Context context) {
        // The static form runs the module method without a factory object; if the module returned
        // null, a NullPointerException naming the provides method is thrown.
        return Preconditions.checkNotNullFromProvides(instance.provideGrammarTrainingService(context));
    }
}
