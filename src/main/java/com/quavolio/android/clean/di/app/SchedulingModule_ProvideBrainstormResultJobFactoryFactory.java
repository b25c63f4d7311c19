/*
 * Supplies the IRxWorkerFactory for SendBrainstormResultJob. Each get resolves a WordsTrainingsApi
 * and passes it to SchedulingModule.provideBrainstormResultJobFactory, which wraps it in the job's
 * Factory. This factory backs the SendBrainstormResultJob entry of the worker-factory map.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.IRxWorkerFactory;
import com.quavolio.modules.core.api.WordsTrainingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SchedulingModule_ProvideBrainstormResultJobFactoryFactory implements Factory<IRxWorkerFactory> {
    private final SchedulingModule module;
    private final Provider<WordsTrainingsApi> wordsTrainingsApiProvider;

    public SchedulingModule_ProvideBrainstormResultJobFactoryFactory(SchedulingModule module, Provider<WordsTrainingsApi> wordsTrainingsApiProvider) {
        this.module = module;
        this.wordsTrainingsApiProvider = wordsTrainingsApiProvider;
    }

    @Override
    public IRxWorkerFactory get() {
        // This factory keeps no instance, so calling get twice here builds two job factories;
        // reuse depends on the scope applied around it.
        return provideBrainstormResultJobFactory(module, wordsTrainingsApiProvider.get());
    }

    public static SchedulingModule_ProvideBrainstormResultJobFactoryFactory create(SchedulingModule module, Provider<WordsTrainingsApi> wordsTrainingsApiProvider) {
        return new SchedulingModule_ProvideBrainstormResultJobFactoryFactory(module, wordsTrainingsApiProvider);
    }

    public static IRxWorkerFactory provideBrainstormResultJobFactory(SchedulingModule instance, WordsTrainingsApi wordsTrainingsApi) {
        return Preconditions.checkNotNullFromProvides(instance.provideBrainstormResultJobFactory(wordsTrainingsApi));
    }
}
