/*
 * Builds an IWordRepository for Dagger through AppModule.provideWordRepository. Five providers are
 * held: the dictionary API, a word database source, two word-set DAOs and the word-sets
 * repository. get() resolves them in field order and passes them to the static helper. The helper
 * calls the module and fails on a null result. The factory holds only references; every call to
 * get() repeats the whole lookup and construction.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.modules.core.api.DictionaryApi;
import com.quavolio.modules.core.corerepository.IWordRepository;
import com.quavolio.modules.core.corerepository.IWordsetsRepository;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetWordEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetWordsRemoteKeyDao;
import com.quavolio.modules.features.wordset.data.datasource.IWordDatabaseSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideWordRepositoryFactory implements Factory<IWordRepository> {
    private final AppModule module;
    /**
     * Dictionary API; the dictionary, search-and-translate, glossary and edit-mode factories in
     * this package take the same type.
     */
    private final Provider<DictionaryApi> apiProvider;
    private final Provider<IWordDatabaseSource> wordDatabaseSourceProvider;
    /**
     * The two DAO providers give the module direct table access alongside the database source
     * passed just before them.
     */
    private final Provider<WordSetWordEntityDao> wordSetWordEntityDaoProvider;
    private final Provider<WordSetWordsRemoteKeyDao> wordSetWordsRemoteKeyDaoProvider;
    /**
     * The word-sets repository is a dependency here, and the glossary factory in this package also
     * takes one.
     */
    private final Provider<IWordsetsRepository> wordsetsRepositoryProvider;

    public AppModule_ProvideWordRepositoryFactory(AppModule module, Provider<DictionaryApi> apiProvider, Provider<IWordDatabaseSource> wordDatabaseSourceProvider, Provider<WordSetWordEntityDao> wordSetWordEntityDaoProvider, Provider<WordSetWordsRemoteKeyDao> wordSetWordsRemoteKeyDaoProvider, Provider<IWordsetsRepository> wordsetsRepositoryProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.wordDatabaseSourceProvider = wordDatabaseSourceProvider;
        this.wordSetWordEntityDaoProvider = wordSetWordEntityDaoProvider;
        this.wordSetWordsRemoteKeyDaoProvider = wordSetWordsRemoteKeyDaoProvider;
        this.wordsetsRepositoryProvider = wordsetsRepositoryProvider;
    }

    @Override
    public IWordRepository get() {
        // Providers are asked left to right in argument order; an exception from one stops the
        // rest and skips the module call. Nothing from a previous call is reused.
        return provideWordRepository(module, apiProvider.get(), wordDatabaseSourceProvider.get(), wordSetWordEntityDaoProvider.get(), wordSetWordsRemoteKeyDaoProvider.get(), wordsetsRepositoryProvider.get());
    }

    /**
     * No dependency is resolved here; resolution waits until get() is called.
     */
    public static AppModule_ProvideWordRepositoryFactory create(AppModule module, Provider<DictionaryApi> apiProvider, Provider<IWordDatabaseSource> wordDatabaseSourceProvider, Provider<WordSetWordEntityDao> wordSetWordEntityDaoProvider, Provider<WordSetWordsRemoteKeyDao> wordSetWordsRemoteKeyDaoProvider, Provider<IWordsetsRepository> wordsetsRepositoryProvider) {
        return new AppModule_ProvideWordRepositoryFactory(module, apiProvider, wordDatabaseSourceProvider, wordSetWordEntityDaoProvider, wordSetWordsRemoteKeyDaoProvider, wordsetsRepositoryProvider);
    }

    public static IWordRepository provideWordRepository(AppModule instance, DictionaryApi api, IWordDatabaseSource wordDatabaseSource, WordSetWordEntityDao wordSetWordEntityDao, WordSetWordsRemoteKeyDao wordSetWordsRemoteKeyDao, IWordsetsRepository wordsetsRepository) {
        // A null from the module method turns into a NullPointerException here rather than
        // reaching the code that injects IWordRepository.
        return Preconditions.checkNotNullFromProvides(instance.provideWordRepository(api, wordDatabaseSource, wordSetWordEntityDao, wordSetWordsRemoteKeyDao, wordsetsRepository));
    }
}
