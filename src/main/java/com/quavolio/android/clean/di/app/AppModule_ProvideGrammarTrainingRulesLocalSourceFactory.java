/*
 * Supplies the IGrammarTrainingRulesLocalSource from
 * AppModule.provideGrammarTrainingRulesLocalSource with no inputs. The grammar rules repository
 * factory takes this type as its local source.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.memory.IGrammarTrainingRulesLocalSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideGrammarTrainingRulesLocalSourceFactory implements Factory<IGrammarTrainingRulesLocalSource> {
    private final AppModule module;

    public AppModule_ProvideGrammarTrainingRulesLocalSourceFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public IGrammarTrainingRulesLocalSource get() {
        return provideGrammarTrainingRulesLocalSource(module);
    }

    public static AppModule_ProvideGrammarTrainingRulesLocalSourceFactory create(AppModule module) {
        return new AppModule_ProvideGrammarTrainingRulesLocalSourceFactory(module);
    }

    public static IGrammarTrainingRulesLocalSource provideGrammarTrainingRulesLocalSource(AppModule instance) {
        // Every call reaches the module again because this factory stores no result, and a null
        // result raises an exception.
        return Preconditions.checkNotNullFromProvides(instance.provideGrammarTrainingRulesLocalSource());
    }
}
