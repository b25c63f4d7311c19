/*
 * Creates the IRxWorkerFactory for SendLeoSprintResultJob by passing a WordsTrainingsApi to
 * SchedulingModule.provideLeoSprintResultJobFactory. create stores the module and the API provider
 * once, and every get resolves the provider and calls the static helper.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.IRxWorkerFactory;
import com.quavolio.modules.core.api.WordsTrainingsApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SchedulingModule_ProvideLeoSprintResultJobFactoryFactory implements Factory<IRxWorkerFactory> {
    private final SchedulingModule module;
    /**
     * The brainstorm and word-training factories use the same provider type, so all three draw on
     * one WordsTrainingsApi binding.
     */
    private final Provider<WordsTrainingsApi> wordsTrainingsApiProvider;

    public SchedulingModule_ProvideLeoSprintResultJobFactoryFactory(SchedulingModule module, Provider<WordsTrainingsApi> wordsTrainingsApiProvider) {
        this.module = module;
        this.wordsTrainingsApiProvider = wordsTrainingsApiProvider;
    }

    @Override
    public IRxWorkerFactory get() {
        return provideLeoSprintResultJobFactory(module, wordsTrainingsApiProvider.get());
    }

    public static SchedulingModule_ProvideLeoSprintResultJobFactoryFactory create(SchedulingModule module, Provider<WordsTrainingsApi> wordsTrainingsApiProvider) {
        return new SchedulingModule_ProvideLeoSprintResultJobFactoryFactory(module, wordsTrainingsApiProvider);
    }

    public static IRxWorkerFactory provideLeoSprintResultJobFactory(SchedulingModule instance, WordsTrainingsApi wordsTrainingsApi) {
        // A caller that already has a WordsTrainingsApi can call this directly; the result is
        // still null-checked, and a null throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideLeoSprintResultJobFactory(wordsTrainingsApi));
    }
}
