/*
 * Supplies an IGrammarRulesRepository by combining a GrammarApi with an
 * IGrammarTrainingRulesLocalSource in AppModule.provideGrammarRulesRepository. The local source
 * type is the one supplied, with no inputs, by the rules local source factory in this package.
 * Each get() resolves both providers and passes the results to the static method, which calls the
 * module and checks for null.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.memory.IGrammarTrainingRulesLocalSource;
import com.quavolio.android.clean.data.network.api.GrammarApi;
import com.quavolio.android.clean.repositories.IGrammarRulesRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideGrammarRulesRepositoryFactory implements Factory<IGrammarRulesRepository> {
    private final AppModule module;
    private final Provider<GrammarApi> grammarApiProvider;
    /**
     * Resolved second in get(), after the GrammarApi provider.
     */
    private final Provider<IGrammarTrainingRulesLocalSource> grammarTrainingRulesLocalSourceProvider;

    public AppModule_ProvideGrammarRulesRepositoryFactory(AppModule module, Provider<GrammarApi> grammarApiProvider, Provider<IGrammarTrainingRulesLocalSource> grammarTrainingRulesLocalSourceProvider) {
        this.module = module;
        this.grammarApiProvider = grammarApiProvider;
        this.grammarTrainingRulesLocalSourceProvider = grammarTrainingRulesLocalSourceProvider;
    }

    @Override
    public IGrammarRulesRepository get() {
        // If the API provider throws, the local source provider is never asked and no repository
        // is created.
        return provideGrammarRulesRepository(module, grammarApiProvider.get(), grammarTrainingRulesLocalSourceProvider.get());
    }

    public static AppModule_ProvideGrammarRulesRepositoryFactory create(AppModule module, Provider<GrammarApi> grammarApiProvider, Provider<IGrammarTrainingRulesLocalSource> grammarTrainingRulesLocalSourceProvider) {
        return new AppModule_ProvideGrammarRulesRepositoryFactory(module, grammarApiProvider, grammarTrainingRulesLocalSourceProvider);
    }

    public static IGrammarRulesRepository provideGrammarRulesRepository(AppModule instance, GrammarApi grammarApi, IGrammarTrainingRulesLocalSource grammarTrainingRulesLocalSource) {
        // The static form lets callers pass instances they already hold and bypass the providers.
        return Preconditions.checkNotNullFromProvides(instance.provideGrammarRulesRepository(grammarApi, grammarTrainingRulesLocalSource));
    }
}
