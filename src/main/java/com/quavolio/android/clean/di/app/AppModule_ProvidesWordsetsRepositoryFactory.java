/*
 * Supplies the wordsets repository from seven inputs: the dictionary API, the login manager, the
 * memory-with-disk cache source and four wordset DAOs for wordset words, global wordsets, user
 * wordsets and dictionary statistics. Each input is held as a provider; get() resolves all seven
 * in field order and passes them to AppModule.providesWordsetsRepository through the static
 * helper, which throws if the module returns null. The factory caches nothing, so every get()
 * produces a new module call.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.modules.core.api.DictionaryApi;
import com.quavolio.modules.core.corerepository.IWordsetsRepository;
import com.quavolio.modules.features.wordset.data.database.dao.DictionaryStatEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetGlobalEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetUserEntityDao;
import com.quavolio.modules.features.wordset.data.database.dao.WordSetWordEntityDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesWordsetsRepositoryFactory implements Factory<IWordsetsRepository> {
    private final AppModule module;
    /**
     * apiProvider and managerProvider keep short names; they supply DictionaryApi and LoginManager
     * respectively.
     */
    private final Provider<DictionaryApi> apiProvider;
    private final Provider<LoginManager> managerProvider;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    private final Provider<WordSetWordEntityDao> wordSetWordEntityDaoProvider;
    /**
     * The field is named globalWordSetEntityDaoProvider while its type is WordSetGlobalEntityDao;
     * DatabaseModule.provideGlobalWordSetEntityDao returns that type from the main LeoDatabase.
     */
    private final Provider<WordSetGlobalEntityDao> globalWordSetEntityDaoProvider;
    private final Provider<WordSetUserEntityDao> wordSetUserEntityDaoProvider;
    /**
     * DictionaryStatEntityDao is also bound in DatabaseModule, by provideDictionaryStatEntityDao,
     * from the main LeoDatabase.
     */
    private final Provider<DictionaryStatEntityDao> dictionaryStatDaoProvider;

    public AppModule_ProvidesWordsetsRepositoryFactory(AppModule module, Provider<DictionaryApi> apiProvider, Provider<LoginManager> managerProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<WordSetWordEntityDao> wordSetWordEntityDaoProvider, Provider<WordSetGlobalEntityDao> globalWordSetEntityDaoProvider, Provider<WordSetUserEntityDao> wordSetUserEntityDaoProvider, Provider<DictionaryStatEntityDao> dictionaryStatDaoProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.managerProvider = managerProvider;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.wordSetWordEntityDaoProvider = wordSetWordEntityDaoProvider;
        this.globalWordSetEntityDaoProvider = globalWordSetEntityDaoProvider;
        this.wordSetUserEntityDaoProvider = wordSetUserEntityDaoProvider;
        this.dictionaryStatDaoProvider = dictionaryStatDaoProvider;
    }

    @Override
    public IWordsetsRepository get() {
        // All seven dependencies are resolved before the module method runs; an exception from any
        // one of them, such as a DAO whose database cannot be built, leaves get() without a
        // repository.
        return providesWordsetsRepository(module, apiProvider.get(), managerProvider.get(), memoryWithDiskCacheSourceProvider.get(), wordSetWordEntityDaoProvider.get(), globalWordSetEntityDaoProvider.get(), wordSetUserEntityDaoProvider.get(), dictionaryStatDaoProvider.get());
    }

    public static AppModule_ProvidesWordsetsRepositoryFactory create(AppModule module, Provider<DictionaryApi> apiProvider, Provider<LoginManager> managerProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<WordSetWordEntityDao> wordSetWordEntityDaoProvider, Provider<WordSetGlobalEntityDao> globalWordSetEntityDaoProvider, Provider<WordSetUserEntityDao> wordSetUserEntityDaoProvider, Provider<DictionaryStatEntityDao> dictionaryStatDaoProvider) {
        return new AppModule_ProvidesWordsetsRepositoryFactory(module, apiProvider, managerProvider, memoryWithDiskCacheSourceProvider, wordSetWordEntityDaoProvider, globalWordSetEntityDaoProvider, wordSetUserEntityDaoProvider, dictionaryStatDaoProvider);
    }

    public static IWordsetsRepository providesWordsetsRepository(AppModule instance, DictionaryApi api, LoginManager manager, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, WordSetWordEntityDao wordSetWordEntityDao, WordSetGlobalEntityDao globalWordSetEntityDao, WordSetUserEntityDao wordSetUserEntityDao, DictionaryStatEntityDao dictionaryStatDao) {
        // A null return from the module becomes a NullPointerException here rather than an
        // injected null.
        return Preconditions.checkNotNullFromProvides(instance.providesWordsetsRepository(api, manager, memoryWithDiskCacheSource, wordSetWordEntityDao, globalWordSetEntityDao, wordSetUserEntityDao, dictionaryStatDao));
    }
}
