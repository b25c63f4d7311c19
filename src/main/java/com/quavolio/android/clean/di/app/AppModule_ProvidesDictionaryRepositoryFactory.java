/*
 * Creates an IDictionaryRepository for Dagger through AppModule.providesDictionaryRepository. Five
 * dependencies come from providers: the dictionary API, a LoginManager, the memory-with-disk cache
 * source, the word repository and a file repository. get() resolves them in that order and calls
 * the static helper, which forwards them to the module and rejects null. The factory holds only
 * references; every get() runs the full chain again.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.app.manager.LoginManager;
import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.repositories.IFileRepository;
import com.quavolio.modules.core.api.DictionaryApi;
import com.quavolio.modules.core.corerepository.IDictionaryRepository;
import com.quavolio.modules.core.corerepository.IWordRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidesDictionaryRepositoryFactory implements Factory<IDictionaryRepository> {
    private final AppModule module;
    private final Provider<DictionaryApi> apiProvider;
    /**
     * Holds a LoginManager; in the search-and-translate factory a field with the same name holds
     * an IScheduleManager instead.
     */
    private final Provider<LoginManager> managerProvider;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;
    /**
     * Word repository, the type AppModule_ProvideWordRepositoryFactory supplies.
     */
    private final Provider<IWordRepository> repositoryProvider;
    /**
     * Declared as IFileRepository; the field and parameter names say "sound", but the type carries
     * no such limit.
     */
    private final Provider<IFileRepository> soundRepositoryProvider;

    public AppModule_ProvidesDictionaryRepositoryFactory(AppModule module, Provider<DictionaryApi> apiProvider, Provider<LoginManager> managerProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IWordRepository> repositoryProvider, Provider<IFileRepository> soundRepositoryProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.managerProvider = managerProvider;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
        this.repositoryProvider = repositoryProvider;
        this.soundRepositoryProvider = soundRepositoryProvider;
    }

    @Override
    public IDictionaryRepository get() {
        // Arguments are evaluated left to right, so a failing provider stops the later lookups and
        // the module call. Each call repeats all five lookups.
        return providesDictionaryRepository(module, apiProvider.get(), managerProvider.get(), memoryWithDiskCacheSourceProvider.get(), repositoryProvider.get(), soundRepositoryProvider.get());
    }

    /**
     * Same as the constructor; no provider is touched.
     */
    public static AppModule_ProvidesDictionaryRepositoryFactory create(AppModule module, Provider<DictionaryApi> apiProvider, Provider<LoginManager> managerProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider, Provider<IWordRepository> repositoryProvider, Provider<IFileRepository> soundRepositoryProvider) {
        return new AppModule_ProvidesDictionaryRepositoryFactory(module, apiProvider, managerProvider, memoryWithDiskCacheSourceProvider, repositoryProvider, soundRepositoryProvider);
    }

    public static IDictionaryRepository providesDictionaryRepository(AppModule instance, DictionaryApi api, LoginManager manager, IMemoryWithDiskCacheSource memoryWithDiskCacheSource, IWordRepository repository, IFileRepository soundRepository) {
        // NullPointerException is thrown here if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providesDictionaryRepository(api, manager, memoryWithDiskCacheSource, repository, soundRepository));
    }
}
