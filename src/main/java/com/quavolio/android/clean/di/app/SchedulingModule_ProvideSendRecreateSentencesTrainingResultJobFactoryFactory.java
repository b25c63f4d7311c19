/*
 * Produces the IRxWorkerFactory under the SendRecreateSentencesTrainingResultJob key by passing a
 * TrainingApi to SchedulingModule.provideSendRecreateSentencesTrainingResultJobFactory. The
 * factory stores only the module and the TrainingApi provider, and each get resolves the provider
 * before delegating.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.IRxWorkerFactory;
import com.quavolio.android.clean.data.network.api.TrainingApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SchedulingModule_ProvideSendRecreateSentencesTrainingResultJobFactoryFactory implements Factory<IRxWorkerFactory> {
    private final SchedulingModule module;
    /**
     * The training-result and listening-story factories use the same TrainingApi provider type, so
     * all three draw on one binding.
     */
    private final Provider<TrainingApi> trainingApiProvider;

    public SchedulingModule_ProvideSendRecreateSentencesTrainingResultJobFactoryFactory(SchedulingModule module, Provider<TrainingApi> trainingApiProvider) {
        this.module = module;
        this.trainingApiProvider = trainingApiProvider;
    }

    @Override
    public IRxWorkerFactory get() {
        return provideSendRecreateSentencesTrainingResultJobFactory(module, trainingApiProvider.get());
    }

    public static SchedulingModule_ProvideSendRecreateSentencesTrainingResultJobFactoryFactory create(SchedulingModule module, Provider<TrainingApi> trainingApiProvider) {
        return new SchedulingModule_ProvideSendRecreateSentencesTrainingResultJobFactoryFactory(module, trainingApiProvider);
    }

    public static IRxWorkerFactory provideSendRecreateSentencesTrainingResultJobFactory(SchedulingModule instance, TrainingApi trainingApi) {
        // The static form takes the API directly; a null result from the module throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideSendRecreateSentencesTrainingResultJobFactory(trainingApi));
    }
}
