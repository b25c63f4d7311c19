/*
 * Builds a TrainingV2Repository by passing a TrainingV2Service, fetched from its provider, to
 * AppModule.provideTrainingV2Repository. Apart from the module, the factory's only state is that
 * provider. Each get() resolves the service and calls the module once, with no caching.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.repository.training.TrainingV2Repository;
import com.quavolio.next.data.source.network.service.TrainingV2Service;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideTrainingV2RepositoryFactory implements Factory<TrainingV2Repository> {
    private final AppModule module;
    private final Provider<TrainingV2Service> trainingServiceProvider;

    public AppModule_ProvideTrainingV2RepositoryFactory(AppModule module, Provider<TrainingV2Service> trainingServiceProvider) {
        this.module = module;
        this.trainingServiceProvider = trainingServiceProvider;
    }

    @Override
    public TrainingV2Repository get() {
        // The service is looked up on each call, not when the factory is created.
        return provideTrainingV2Repository(module, trainingServiceProvider.get());
    }

    public static AppModule_ProvideTrainingV2RepositoryFactory create(AppModule module, Provider<TrainingV2Service> trainingServiceProvider) {
        return new AppModule_ProvideTrainingV2RepositoryFactory(module, trainingServiceProvider);
    }

    /**
     * Usable directly with a resolved service, which is forwarded unchecked; a null repository
     * from the module raises NullPointerException.
     */
    public static TrainingV2Repository provideTrainingV2Repository(AppModule instance, TrainingV2Service trainingService) {
        return Preconditions.checkNotNullFromProvides(instance.provideTrainingV2Repository(trainingService));
    }
}
