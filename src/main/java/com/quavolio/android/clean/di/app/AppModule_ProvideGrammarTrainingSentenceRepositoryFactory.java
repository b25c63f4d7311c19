/*
 * Builds an IGrammarTrainingSentenceRepository from a GrammarApi and an
 * IGrammarTrainingSentenceLocalSource through AppModule.provideGrammarTrainingSentenceRepository.
 * Both dependencies arrive as Provider references and are resolved in order on each get(). They
 * are then handed to the static method, which calls the module and rejects null. The local source
 * is the same type that the sentence local source factory supplies.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.memory.IGrammarTrainingSentenceLocalSource;
import com.quavolio.android.clean.data.network.api.GrammarApi;
import com.quavolio.android.clean.repositories.IGrammarTrainingSentenceRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideGrammarTrainingSentenceRepositoryFactory implements Factory<IGrammarTrainingSentenceRepository> {
    private final AppModule module;
    private final Provider<GrammarApi> grammarApiProvider;
    /**
     * Stored unresolved; its get() runs only inside this factory's get(), after the API
     * provider's.
     */
    private final Provider<IGrammarTrainingSentenceLocalSource> grammarTrainingSentenceLocalSourceProvider;

    public AppModule_ProvideGrammarTrainingSentenceRepositoryFactory(AppModule module, Provider<GrammarApi> grammarApiProvider, Provider<IGrammarTrainingSentenceLocalSource> grammarTrainingSentenceLocalSourceProvider) {
        this.module = module;
        this.grammarApiProvider = grammarApiProvider;
        this.grammarTrainingSentenceLocalSourceProvider = grammarTrainingSentenceLocalSourceProvider;
    }

    @Override
    public IGrammarTrainingSentenceRepository get() {
        // If the API provider fails, the local source is not requested and the module is not
        // called.
        return provideGrammarTrainingSentenceRepository(module, grammarApiProvider.get(), grammarTrainingSentenceLocalSourceProvider.get());
    }

    public static AppModule_ProvideGrammarTrainingSentenceRepositoryFactory create(AppModule module, Provider<GrammarApi> grammarApiProvider, Provider<IGrammarTrainingSentenceLocalSource> grammarTrainingSentenceLocalSourceProvider) {
        // create only wraps the providers and resolves no dependency.
        return new AppModule_ProvideGrammarTrainingSentenceRepositoryFactory(module, grammarApiProvider, grammarTrainingSentenceLocalSourceProvider);
    }

    public static IGrammarTrainingSentenceRepository provideGrammarTrainingSentenceRepository(AppModule instance, GrammarApi grammarApi, IGrammarTrainingSentenceLocalSource grammarTrainingSentenceLocalSource) {
        return Preconditions.checkNotNullFromProvides(instance.provideGrammarTrainingSentenceRepository(grammarApi, grammarTrainingSentenceLocalSource));
    }
}
