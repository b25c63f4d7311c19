/*
 * Creates the GrammarTrainingRepository from a GrammarTrainingService via
 * AppModule.provideGrammarTrainingRepository. Both the service and the repository type come from
 * the com.quavolio.next packages rather than the clean packages used by most neighbours here.
 * get() asks the service provider once per call and passes the service to the static method.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.repository.grammar_training.GrammarTrainingRepository;
import com.quavolio.next.data.source.network.service.GrammarTrainingService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideGrammarTrainingRepositoryFactory implements Factory<GrammarTrainingRepository> {
    private final AppModule module;
    private final Provider<GrammarTrainingService> grammarTrainingServiceProvider;

    public AppModule_ProvideGrammarTrainingRepositoryFactory(AppModule module, Provider<GrammarTrainingService> grammarTrainingServiceProvider) {
        this.module = module;
        this.grammarTrainingServiceProvider = grammarTrainingServiceProvider;
    }

    @Override
    public GrammarTrainingRepository get() {
        // Each call resolves the service again before the module runs, since nothing is stored
        // between calls.
        return provideGrammarTrainingRepository(module, grammarTrainingServiceProvider.get());
    }

    public static AppModule_ProvideGrammarTrainingRepositoryFactory create(AppModule module, Provider<GrammarTrainingService> grammarTrainingServiceProvider) {
        return new AppModule_ProvideGrammarTrainingRepositoryFactory(module, grammarTrainingServiceProvider);
    }

    public static GrammarTrainingRepository provideGrammarTrainingRepository(AppModule instance, GrammarTrainingService grammarTrainingService) {
        // A null repository from the module becomes an exception, so callers never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideGrammarTrainingRepository(grammarTrainingService));
    }
}
