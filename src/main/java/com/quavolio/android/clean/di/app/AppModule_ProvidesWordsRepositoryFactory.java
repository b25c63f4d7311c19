/*
 * Builds the words repository by giving the dictionary network service, the word DAO and the word
 * remote key DAO to AppModule.providesWordsRepository, combining a network source with two local
 * database accessors. get() resolves the service first and the two DAOs after it, then calls the
 * static helper, which throws a NullPointerException if the module returns null. The factory
 * stores no repository, so each get() is a fresh module call.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.next.data.repository.dictionary.WordsRepository;
import com.quavolio.next.data.source.database.dao.WordDao;
import com.quavolio.next.data.source.database.dao.WordRemoteKeyDao;
import com.quavolio.next.data.source.network.service.DictionaryService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesWordsRepositoryFactory implements Factory<WordsRepository> {
    private final AppModule module;
    private final Provider<DictionaryService> dictionaryServiceProvider;
    private final Provider<WordDao> wordDaoProvider;
    private final Provider<WordRemoteKeyDao> wordRemoteKeyDaoProvider;

    public AppModule_ProvidesWordsRepositoryFactory(AppModule module, Provider<DictionaryService> dictionaryServiceProvider, Provider<WordDao> wordDaoProvider, Provider<WordRemoteKeyDao> wordRemoteKeyDaoProvider) {
        this.module = module;
        this.dictionaryServiceProvider = dictionaryServiceProvider;
        this.wordDaoProvider = wordDaoProvider;
        this.wordRemoteKeyDaoProvider = wordRemoteKeyDaoProvider;
    }

    @Override
    public WordsRepository get() {
        // Dependencies are pulled at this point rather than at construction, so the constructor
        // can run before the service or either DAO exists.
        return providesWordsRepository(module, dictionaryServiceProvider.get(), wordDaoProvider.get(), wordRemoteKeyDaoProvider.get());
    }

    public static AppModule_ProvidesWordsRepositoryFactory create(AppModule module, Provider<DictionaryService> dictionaryServiceProvider, Provider<WordDao> wordDaoProvider, Provider<WordRemoteKeyDao> wordRemoteKeyDaoProvider) {
        return new AppModule_ProvidesWordsRepositoryFactory(module, dictionaryServiceProvider, wordDaoProvider, wordRemoteKeyDaoProvider);
    }

    public static WordsRepository providesWordsRepository(AppModule instance, DictionaryService dictionaryService, WordDao wordDao, WordRemoteKeyDao wordRemoteKeyDao) {
        return Preconditions.checkNotNullFromProvides(instance.providesWordsRepository(dictionaryService, wordDao, wordRemoteKeyDao));
    }
}
