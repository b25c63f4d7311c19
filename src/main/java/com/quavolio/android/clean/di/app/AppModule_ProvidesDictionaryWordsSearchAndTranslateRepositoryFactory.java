/*
 * Supplies an IDictionaryWordsSearchAndTranslateRepository for Dagger from
 * AppModule.providesDictionaryWordsSearchAndTranslateRepository. It collects six dependencies: the
 * dictionary API, a schedule manager, the memory-with-disk cache source, the word repository, a
 * file repository and DictionaryUtils. get() resolves them in that order and passes them through
 * the static helper. The helper calls the module and rejects null. It shares most of its inputs
 * with the dictionary repository factory, but takes a schedule manager where that one takes a
 * LoginManager, and adds DictionaryUtils.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.IScheduleManager;
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.repositories.IFileRepository;
import com.quavolio.modules.core.api.DictionaryApi;
import com.quavolio.modules.core.corerepository.IDictionaryWordsSearchAndTranslateRepository;
import com.quavolio.modules.core.corerepository.IWordRepository;
import com.quavolio.modules.utils.DictionaryUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesDictionaryWordsSearchAndTranslateRepositoryFactory implements Factory<IDictionaryWordsSearchAndTranslateRepository> {
    private final AppModule module;
    private final Provider<DictionaryApi> apiProvider;
    /**
     * Typed IScheduleManager despite the generic name; passed as the module's second argument.
     */
    private final Provider<IScheduleManager> managerProvider;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    private final Provider<IWordRepository> wordRepositoryProvider;
    private final Provider<IFileRepository> fileRepositoryProvider;
    /**
     * DictionaryUtils is injected as a provided object; no other factory in this package takes it.
     */
    private final Provider<DictionaryUtils> dictionaryUtilsProvider;

    public AppModule_ProvidesDictionaryWordsSearchAndTranslateRepositoryFactory(AppModule module, Provider<DictionaryApi> apiProvider, Provider<IScheduleManager> managerProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IWordRepository> wordRepositoryProvider, Provider<IFileRepository> fileRepositoryProvider, Provider<DictionaryUtils> dictionaryUtilsProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.managerProvider = managerProvider;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.wordRepositoryProvider = wordRepositoryProvider;
        this.fileRepositoryProvider = fileRepositoryProvider;
        this.dictionaryUtilsProvider = dictionaryUtilsProvider;
    }

    @Override
    public IDictionaryWordsSearchAndTranslateRepository get() {
        // Six provider lookups run left to right on each call; an exception from any one skips
        // those after it and the module call. Nothing is kept between calls.
        return providesDictionaryWordsSearchAndTranslateRepository(module, apiProvider.get(), managerProvider.get(), memoryWithDiskCacheSourceProvider.get(), wordRepositoryProvider.get(), fileRepositoryProvider.get(), dictionaryUtilsProvider.get());
    }

    /**
     * Only stores the seven references; resolution waits for get().
     */
    public static AppModule_ProvidesDictionaryWordsSearchAndTranslateRepositoryFactory create(AppModule module, Provider<DictionaryApi> apiProvider, Provider<IScheduleManager> managerProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IWordRepository> wordRepositoryProvider, Provider<IFileRepository> fileRepositoryProvider, Provider<DictionaryUtils> dictionaryUtilsProvider) {
        return new AppModule_ProvidesDictionaryWordsSearchAndTranslateRepositoryFactory(module, apiProvider, managerProvider, memoryWithDiskCacheSourceProvider, wordRepositoryProvider, fileRepositoryProvider, dictionaryUtilsProvider);
    }

    public static IDictionaryWordsSearchAndTranslateRepository providesDictionaryWordsSearchAndTranslateRepository(AppModule instance, DictionaryApi api, IScheduleManager manager, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, IWordRepository wordRepository, IFileRepository fileRepository, DictionaryUtils dictionaryUtils) {
        // checkNotNullFromProvides converts a null module result into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providesDictionaryWordsSearchAndTranslateRepository(api, manager, memoryWithDiskCacheSource, wordRepository, fileRepository, dictionaryUtils));
    }
}
