/*
 * Provides the SendAddTranslateJob worker factory, built around a DictionaryApi. get resolves the
 * DictionaryApi, then SchedulingModule.provideSendAddTranslateJobFactory wraps it in
 * SendAddTranslateJob.Factory. This is the only entry in that module that takes a DictionaryApi.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.IRxWorkerFactory;
import com.quavolio.modules.core.api.DictionaryApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SchedulingModule_ProvideSendAddTranslateJobFactoryFactory implements Factory<IRxWorkerFactory> {
    private final SchedulingModule module;
    private final Provider<DictionaryApi> dictionaryApiProvider;

    public SchedulingModule_ProvideSendAddTranslateJobFactoryFactory(SchedulingModule module, Provider<DictionaryApi> dictionaryApiProvider) {
        this.module = module;
        this.dictionaryApiProvider = dictionaryApiProvider;
    }

    @Override
    public IRxWorkerFactory get() {
        // Each call builds a new job factory; this class holds only the module and the provider.
        return provideSendAddTranslateJobFactory(module, dictionaryApiProvider.get());
    }

    public static SchedulingModule_ProvideSendAddTranslateJobFactoryFactory create(SchedulingModule module, Provider<DictionaryApi> dictionaryApiProvider) {
        return new SchedulingModule_ProvideSendAddTranslateJobFactoryFactory(module, dictionaryApiProvider);
    }

    public static IRxWorkerFactory provideSendAddTranslateJobFactory(SchedulingModule instance, DictionaryApi dictionaryApi) {
        // A non-null result passes through, and a null throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideSendAddTranslateJobFactory(dictionaryApi));
    }
}
