/*
 * Builds the SendGrammarCompliteResultJob entry of the worker-factory map from a GrammarApi.
 * create fixes the module and the API provider. get resolves the API and routes it through the
 * static helper to SchedulingModule.provideGrammarCompliteResultJobFactory.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.IRxWorkerFactory;
import com.quavolio.android.clean.data.network.api.GrammarApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SchedulingModule_ProvideGrammarCompliteResultJobFactoryFactory implements Factory<IRxWorkerFactory> {
    private final SchedulingModule module;
    /**
     * Resolved only inside get, so the GrammarApi is not requested until this map entry is first
     * used.
     */
    private final Provider<GrammarApi> grammarApiProvider;

    public SchedulingModule_ProvideGrammarCompliteResultJobFactoryFactory(SchedulingModule module, Provider<GrammarApi> grammarApiProvider) {
        this.module = module;
        this.grammarApiProvider = grammarApiProvider;
    }

    @Override
    public IRxWorkerFactory get() {
        return provideGrammarCompliteResultJobFactory(module, grammarApiProvider.get());
    }

    public static SchedulingModule_ProvideGrammarCompliteResultJobFactoryFactory create(SchedulingModule module, Provider<GrammarApi> grammarApiProvider) {
        return new SchedulingModule_ProvideGrammarCompliteResultJobFactoryFactory(module, grammarApiProvider);
    }

    public static IRxWorkerFactory provideGrammarCompliteResultJobFactory(SchedulingModule instance, GrammarApi grammarApi) {
        // If the module returns null, a NullPointerException is thrown before anything reaches the
        // delegate.
        return Preconditions.checkNotNullFromProvides(instance.provideGrammarCompliteResultJobFactory(grammarApi));
    }
}
