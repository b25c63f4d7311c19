/*
 * Supplies the worker factory for SendListeningRecreateStoryTrainingResultJob from a TrainingApi.
 * create stores the SchedulingModule and a TrainingApi provider. get resolves that provider and
 * hands the API to the static helper, which calls the module method and null-checks what it
 * returns.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.IRxWorkerFactory;
import com.quavolio.android.clean.data.network.api.TrainingApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SchedulingModule_ProvideSendListeningRecreateStoryTrainingResultJobFactoryFactory implements Factory<IRxWorkerFactory> {
    private final SchedulingModule module;
    private final Provider<TrainingApi> trainingApiProvider;

    public SchedulingModule_ProvideSendListeningRecreateStoryTrainingResultJobFactoryFactory(SchedulingModule module, Provider<TrainingApi> trainingApiProvider) {
        this.module = module;
        this.trainingApiProvider = trainingApiProvider;
    }

    @Override
    public IRxWorkerFactory get() {
        // Two calls to get produce two distinct job factories, since the module method constructs
        // a new SendListeningRecreateStoryTrainingResultJob.Factory each time.
        return provideSendListeningRecreateStoryTrainingResultJobFactory(module, trainingApiProvider.get());
    }

    public static SchedulingModule_ProvideSendListeningRecreateStoryTrainingResultJobFactoryFactory create(SchedulingModule module, Provider<TrainingApi> trainingApiProvider) {
        return new SchedulingModule_ProvideSendListeningRecreateStoryTrainingResultJobFactoryFactory(module, trainingApiProvider);
    }

    public static IRxWorkerFactory provideSendListeningRecreateStoryTrainingResultJobFactory(SchedulingModule instance, TrainingApi trainingApi) {
        // A NullPointerException here means the module method returned null.
        return Preconditions.checkNotNullFromProvides(instance.provideSendListeningRecreateStoryTrainingResultJobFactory(trainingApi));
    }
}
