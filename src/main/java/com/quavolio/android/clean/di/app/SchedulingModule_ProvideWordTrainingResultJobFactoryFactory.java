/*
 * Builds the worker factory for SendWordTrainingResultJob by handing a WordsTrainingsApi to
 * SchedulingModule.provideWordTrainingResultJobFactory. get resolves the API provider each time,
 * then calls the static helper, which null-checks what the module returns.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.IRxWorkerFactory;
import com.quavolio.modules.core.api.WordsTrainingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SchedulingModule_ProvideWordTrainingResultJobFactoryFactory implements Factory<IRxWorkerFactory> {
    private final SchedulingModule module;
    /**
     * Resolved only in get, so constructing this factory does not build a WordsTrainingsApi.
     */
    private final Provider<WordsTrainingsApi> wordsTrainingsApiProvider;

    public SchedulingModule_ProvideWordTrainingResultJobFactoryFactory(SchedulingModule module, Provider<WordsTrainingsApi> wordsTrainingsApiProvider) {
        this.module = module;
        this.wordsTrainingsApiProvider = wordsTrainingsApiProvider;
    }

    @Override
    public IRxWorkerFactory get() {
        // With no cache here, two get calls yield two SendWordTrainingResultJob.Factory objects;
        // reuse depends on the scope applied around this factory.
        return provideWordTrainingResultJobFactory(module, wordsTrainingsApiProvider.get());
    }

    public static SchedulingModule_ProvideWordTrainingResultJobFactoryFactory create(SchedulingModule module, Provider<WordsTrainingsApi> wordsTrainingsApiProvider) {
        return new SchedulingModule_ProvideWordTrainingResultJobFactoryFactory(module, wordsTrainingsApiProvider);
    }

    public static IRxWorkerFactory provideWordTrainingResultJobFactory(SchedulingModule instance, WordsTrainingsApi wordsTrainingsApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideWordTrainingResultJobFactory(wordsTrainingsApi));
    }
}
