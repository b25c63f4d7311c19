/*
 * Supplies a TrainingV2Service to Dagger. The factory keeps a NetworkModule and a Provider of
 * Context. get() resolves the Context and forwards both to provideTrainingV2Service, a static
 * helper that can also be called without a factory instance; it calls the module and throws if the
 * module returns null.
 */
package com.quavolio.next.data.source.network.di;

import android.content.Context;
import com.quavolio.next.data.source.network.service.TrainingV2Service;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NetworkModule_ProvideTrainingV2ServiceFactory implements Factory<TrainingV2Service> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    public NetworkModule_ProvideTrainingV2ServiceFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public TrainingV2Service get() {
        // The Context is fetched on each call, not at construction.
        return provideTrainingV2Service(module, contextProvider.get());
    }

    public static NetworkModule_ProvideTrainingV2ServiceFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new NetworkModule_ProvideTrainingV2ServiceFactory(module, contextProvider);
    }

    public static TrainingV2Service provideTrainingV2Service(NetworkModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideTrainingV2Service(context));
    }
}
