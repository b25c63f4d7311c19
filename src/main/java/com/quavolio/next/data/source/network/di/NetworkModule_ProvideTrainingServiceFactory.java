/*
 * Supplies a TrainingService to Dagger's object graph. create() or the constructor stores the
 * NetworkModule and a Context provider. get() then fetches a Context and runs the static
 * provideTrainingService, which calls the module's method and rejects a null result through
 * checkNotNullFromProvides.
 */
package com.quavolio.next.data.source.network.di;

import android.content.Context;
import com.quavolio.next.data.source.network.service.TrainingService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideTrainingServiceFactory implements Factory<TrainingService> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideTrainingServiceFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public TrainingService get() {
        // No caching here: every call reads the Context provider and calls the module again.
        return provideTrainingService(module, contextProvider.get());
    }

    public static NetworkModule_ProvideTrainingServiceFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new NetworkModule_ProvideTrainingServiceFactory(module, contextProvider);
    }

    public static TrainingService provideTrainingService(NetworkModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideTrainingService(context));
    }
}
