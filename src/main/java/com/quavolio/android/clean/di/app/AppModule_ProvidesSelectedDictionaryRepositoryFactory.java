/*
 * Builds the selected-words dictionary repository for the dependency graph by handing a dictionary
 * repository and a memory-with-disk cache source to
 * AppModule.providesSelectedDictionaryRepository. get() pulls one instance from each stored
 * provider, in argument order, and passes both through the static helper, which rejects a null
 * result. The factory keeps no built instance, so each get() call asks the module again.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.modules.core.corerepository.IDictionaryRepository;
import com.quavolio.modules.features.wordset.data.repository.IDictionarySelectedWordsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesSelectedDictionaryRepositoryFactory implements Factory<IDictionarySelectedWordsRepository> {
    private final AppModule module;
    private final Provider<IDictionaryRepository> dictionaryRepositoryProvider;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;

    public AppModule_ProvidesSelectedDictionaryRepositoryFactory(AppModule module, Provider<IDictionaryRepository> dictionaryRepositoryProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
        this.module = module;
        this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
    }

    @Override
    public IDictionarySelectedWordsRepository get() {
        // Dependencies are resolved only here, not in the constructor, so building the factory
        // never forces the dictionary repository or the cache source into existence.
        return providesSelectedDictionaryRepository(module, dictionaryRepositoryProvider.get(), memoryWithDiskCacheSourceProvider.get());
    }

    public static AppModule_ProvidesSelectedDictionaryRepositoryFactory create(AppModule module, Provider<IDictionaryRepository> dictionaryRepositoryProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
        return new AppModule_ProvidesSelectedDictionaryRepositoryFactory(module, dictionaryRepositoryProvider, memoryWithDiskCacheSourceProvider);
    }

    public static IDictionarySelectedWordsRepository providesSelectedDictionaryRepository(AppModule instance, IDictionaryRepository dictionaryRepository, IMemoryWithDiskCacheSource memoryWithDiskCacheSource) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so callers never receive a null repository.
        return Preconditions.checkNotNullFromProvides(instance.providesSelectedDictionaryRepository(dictionaryRepository, memoryWithDiskCacheSource));
    }
}
