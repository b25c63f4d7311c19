/*
 * Supplies the IGrammarTrainingTranslatedSentenceLocalSource returned by
 * AppModule.provideGrammarTrainingTranslatedSentenceLocalSource, with only the module as input.
 * The translated sentence repository factory in this package takes this type as its sole
 * dependency.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.memory.IGrammarTrainingTranslatedSentenceLocalSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideGrammarTrainingTranslatedSentenceLocalSourceFactory implements Factory<IGrammarTrainingTranslatedSentenceLocalSource> {
    private final AppModule module;

    public AppModule_ProvideGrammarTrainingTranslatedSentenceLocalSourceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public IGrammarTrainingTranslatedSentenceLocalSource get() {
        return provideGrammarTrainingTranslatedSentenceLocalSource(module);
    }

    public static AppModule_ProvideGrammarTrainingTranslatedSentenceLocalSourceFactory create(AppModule module) {
        return new AppModule_ProvideGrammarTrainingTranslatedSentenceLocalSourceFactory(module);
    }

    public static IGrammarTrainingTranslatedSentenceLocalSource provideGrammarTrainingTranslatedSentenceLocalSource(AppModule instance) {
        // The factory keeps no instance, so every get() calls the module method again. A null
        // result throws rather than being returned.
        return Preconditions.checkNotNullFromProvides(instance.provideGrammarTrainingTranslatedSentenceLocalSource());
    }
}
