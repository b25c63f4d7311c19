/*
 * Supplies the IGrammarTrainingSentenceLocalSource from
 * AppModule.provideGrammarTrainingSentenceLocalSource and needs only the module. The grammar
 * training sentence repository factory consumes this type alongside a GrammarApi.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.memory.IGrammarTrainingSentenceLocalSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideGrammarTrainingSentenceLocalSourceFactory implements Factory<IGrammarTrainingSentenceLocalSource> {
    private final AppModule module;

    public AppModule_ProvideGrammarTrainingSentenceLocalSourceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public IGrammarTrainingSentenceLocalSource get() {
        return provideGrammarTrainingSentenceLocalSource(module);
    }

    public static AppModule_ProvideGrammarTrainingSentenceLocalSourceFactory create(AppModule module) {
        return new AppModule_ProvideGrammarTrainingSentenceLocalSourceFactory(module);
    }

    public static IGrammarTrainingSentenceLocalSource provideGrammarTrainingSentenceLocalSource(AppModule instance) {
        // No caching happens here, so whether callers share one local source depends on the module
        // method and on how this factory is used. A null return throws.
        return Preconditions.checkNotNullFromProvides(instance.provideGrammarTrainingSentenceLocalSource());
    }
}
