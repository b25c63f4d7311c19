/*
 * Creates an IGrammarTrainingTranslatedSentenceRepository from a single
 * IGrammarTrainingTranslatedSentenceLocalSource via
 * AppModule.provideGrammarTrainingTranslatedSentenceRepository. Unlike the sentence repository
 * factory, it involves no GrammarApi. get() resolves the local source from its Provider and hands
 * it to the static method, which calls the module and checks the result for null.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.memory.IGrammarTrainingTranslatedSentenceLocalSource;
import com.quavolio.android.clean.repositories.IGrammarTrainingTranslatedSentenceRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideGrammarTrainingTranslatedSentenceRepositoryFactory implements Factory<IGrammarTrainingTranslatedSentenceRepository> {
    private final AppModule module;
    /**
     * Held unresolved until get(), so constructing this factory does not resolve the local source.
     */
    private final Provider<IGrammarTrainingTranslatedSentenceLocalSource> sentenceLocalSourceProvider;

    public AppModule_ProvideGrammarTrainingTranslatedSentenceRepositoryFactory(AppModule module, Provider<IGrammarTrainingTranslatedSentenceLocalSource> sentenceLocalSourceProvider) {
        this.module = module;
        this.sentenceLocalSourceProvider = sentenceLocalSourceProvider;
    }

    @Override
    public IGrammarTrainingTranslatedSentenceRepository get() {
        // If the local source provider throws, the module method is not called.
        return provideGrammarTrainingTranslatedSentenceRepository(module, sentenceLocalSourceProvider.get());
    }

    public static AppModule_ProvideGrammarTrainingTranslatedSentenceRepositoryFactory create(AppModule module, Provider<IGrammarTrainingTranslatedSentenceLocalSource> sentenceLocalSourceProvider) {
        return new AppModule_ProvideGrammarTrainingTranslatedSentenceRepositoryFactory(module, sentenceLocalSourceProvider);
    }

    public static IGrammarTrainingTranslatedSentenceRepository provideGrammarTrainingTranslatedSentenceRepository(AppModule instance, IGrammarTrainingTranslatedSentenceLocalSource sentenceLocalSource) {
        return Preconditions.checkNotNullFromProvides(instance.provideGrammarTrainingTranslatedSentenceRepository(sentenceLocalSource));
    }
}
