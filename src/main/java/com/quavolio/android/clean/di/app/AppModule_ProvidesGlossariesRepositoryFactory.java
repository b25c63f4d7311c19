/*
 * Builds an IGlossaryRepository for Dagger via AppModule.providesGlossariesRepository. The inputs
 * are the dictionary API, a LoginManager, the memory-with-disk cache source, the global word-set
 * entity DAO and the word-sets repository. get() takes each from its provider in that order and
 * calls the static helper. The helper forwards them to the module and rejects a null result. No
 * result is cached, so every get() builds a new repository.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.modules.core.api.DictionaryApi;
import com.quavolio.modules.core.corerepository.IGlossaryRepository;
import com.quavolio.modules.core.corerepository.IWordsetsRepository;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetGlobalEntityDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesGlossariesRepositoryFactory implements Factory<IGlossaryRepository> {
    private final AppModule module;
    private final Provider<DictionaryApi> apiProvider;
    /**
     * LoginManager, the same type the dictionary repository factory takes under the same field
     * name.
     */
    private final Provider<LoginManager> managerProvider;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    /**
     * The DAO is passed raw next to the word-sets repository that comes after it, so the module
     * gets both the table and the repository.
     */
    private final Provider<WordSetGlobalEntityDao> globalWordSetEntityDaoProvider;
    private final Provider<IWordsetsRepository> wordsetRepositoryProvider;

    public AppModule_ProvidesGlossariesRepositoryFactory(AppModule module, Provider<DictionaryApi> apiProvider, Provider<LoginManager> managerProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<WordSetGlobalEntityDao> globalWordSetEntityDaoProvider, Provider<IWordsetsRepository> wordsetRepositoryProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.managerProvider = managerProvider;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.globalWordSetEntityDaoProvider = globalWordSetEntityDaoProvider;
        this.wordsetRepositoryProvider = wordsetRepositoryProvider;
    }

    @Override
    public IGlossaryRepository get() {
        // Lookups run in argument order; if one throws, the rest and the module call are skipped.
        return providesGlossariesRepository(module, apiProvider.get(), managerProvider.get(), memoryWithDiskCacheSourceProvider.get(), globalWordSetEntityDaoProvider.get(), wordsetRepositoryProvider.get());
    }

    /**
     * Same as the constructor; nothing is resolved yet.
     */
    public static AppModule_ProvidesGlossariesRepositoryFactory create(AppModule module, Provider<DictionaryApi> apiProvider, Provider<LoginManager> managerProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<WordSetGlobalEntityDao> globalWordSetEntityDaoProvider, Provider<IWordsetsRepository> wordsetRepositoryProvider) {
        return new AppModule_ProvidesGlossariesRepositoryFactory(module, apiProvider, managerProvider, memoryWithDiskCacheSourceProvider, globalWordSetEntityDaoProvider, wordsetRepositoryProvider);
    }

    public static IGlossaryRepository providesGlossariesRepository(AppModule instance, DictionaryApi api, LoginManager manager, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, WordSetGlobalEntityDao globalWordSetEntityDao, IWordsetsRepository wordsetRepository) {
        // A null from the module raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.providesGlossariesRepository(api, manager, memoryWithDiskCacheSource, globalWordSetEntityDao, wordsetRepository));
    }
}
