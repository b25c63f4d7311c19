/*
 * Provides the word search repository, built from the dictionary network service by
 * AppModule.providesWordSearchRepository. get() fetches the service from its provider each time
 * and passes it to the static helper, which throws if the module returns null. With a single
 * dependency, the constructor and create() only store the module and that one provider.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.repository.dictionary.WordSearchRepository;
import com.quavolio.next.data.source.network.service.DictionaryService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesWordSearchRepositoryFactory implements Factory<WordSearchRepository> {
    private final AppModule module;
    private final Provider<DictionaryService> dictionaryServiceProvider;

    public AppModule_ProvidesWordSearchRepositoryFactory(AppModule module, Provider<DictionaryService> dictionaryServiceProvider) {
        this.module = module;
        this.dictionaryServiceProvider = dictionaryServiceProvider;
    }

    @Override
    public WordSearchRepository get() {
        return providesWordSearchRepository(module, dictionaryServiceProvider.get());
    }

    public static AppModule_ProvidesWordSearchRepositoryFactory create(AppModule module, Provider<DictionaryService> dictionaryServiceProvider) {
        return new AppModule_ProvidesWordSearchRepositoryFactory(module, dictionaryServiceProvider);
    }

    public static WordSearchRepository providesWordSearchRepository(AppModule instance, DictionaryService dictionaryService) {
        // Callers already holding a DictionaryService can skip providers and call this helper
        // directly.
        return Preconditions.checkNotNullFromProvides(instance.providesWordSearchRepository(dictionaryService));
    }
}
