/*
 * Builds an IUserStorageRepository by calling AppModule's provideUserStorageRepository with six
 * repositories: selected dictionary words, dictionary, offline dictionary, app preferences,
 * wordsets and an IStaticJungleRepository. The factory stores the module and the six providers,
 * and get() resolves all six on each call, in field order, before passing them to a static helper.
 * The helper hands them to the module in the same order and throws a NullPointerException if the
 * module returns null. Each argument has its own interface type, so passing providers in the wrong
 * order fails to compile rather than mixing up values.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IStaticJungleRepository;
import com.quavolio.modules.core.corerepository.IDictionaryRepository;
import com.quavolio.modules.core.corerepository.IUserStorageRepository;
import com.quavolio.modules.core.corerepository.IWordsetsRepository;
import com.quavolio.modules.features.offlinedict.data.repository.IOfflineDictRepository;
import com.quavolio.modules.features.wordset.data.repository.IDictionarySelectedWordsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideUserStorageRepositoryFactory implements Factory<IUserStorageRepository> {
    private final AppModule module;
    /**
     * Feeds the module's first parameter. Field names do not always match the type names, for
     * example selectedDictionaryRepositoryProvider yields an IDictionarySelectedWordsRepository.
     */
    private final Provider<IDictionarySelectedWordsRepository> selectedDictionaryRepositoryProvider;
    private final Provider<IDictionaryRepository> dictionaryRepositoryProvider;
    private final Provider<IOfflineDictRepository> offlineDictRepositoryProvider;
    private final Provider<IAppPreferencesRepository> preferencesRepositoryProvider;
    private final Provider<IWordsetsRepository> wordsetsRepositoryProvider;
    private final Provider<IStaticJungleRepository> staticRepositoryProvider;

    public AppModule_ProvideUserStorageRepositoryFactory(AppModule module, Provider<IDictionarySelectedWordsRepository> selectedDictionaryRepositoryProvider, Provider<IDictionaryRepository> dictionaryRepositoryProvider, Provider<IOfflineDictRepository> offlineDictRepositoryProvider, Provider<IAppPreferencesRepository> preferencesRepositoryProvider, Provider<IWordsetsRepository> wordsetsRepositoryProvider, Provider<IStaticJungleRepository> staticRepositoryProvider) {
        this.module = module;
        this.selectedDictionaryRepositoryProvider = selectedDictionaryRepositoryProvider;
        this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
        this.offlineDictRepositoryProvider = offlineDictRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.wordsetsRepositoryProvider = wordsetsRepositoryProvider;
        this.staticRepositoryProvider = staticRepositoryProvider;
    }

    @Override
    public IUserStorageRepository get() {
        // All six providers are asked on every call, and an exception from any of them stops the
        // call before later providers are asked or the module runs.
        return provideUserStorageRepository(module, selectedDictionaryRepositoryProvider.get(), dictionaryRepositoryProvider.get(), offlineDictRepositoryProvider.get(), preferencesRepositoryProvider.get(), wordsetsRepositoryProvider.get(), staticRepositoryProvider.get());
    }

    public static AppModule_ProvideUserStorageRepositoryFactory create(AppModule module, Provider<IDictionarySelectedWordsRepository> selectedDictionaryRepositoryProvider, Provider<IDictionaryRepository> dictionaryRepositoryProvider, Provider<IOfflineDictRepository> offlineDictRepositoryProvider, Provider<IAppPreferencesRepository> preferencesRepositoryProvider, Provider<IWordsetsRepository> wordsetsRepositoryProvider, Provider<IStaticJungleRepository> staticRepositoryProvider) {
        return new AppModule_ProvideUserStorageRepositoryFactory(module, selectedDictionaryRepositoryProvider, dictionaryRepositoryProvider, offlineDictRepositoryProvider, preferencesRepositoryProvider, wordsetsRepositoryProvider, staticRepositoryProvider);
    }

    /**
     * Callers with the six values in hand can call this directly; the parameter order here is the
     * order the module method expects.
     */
    public static IUserStorageRepository provideUserStorageRepository(AppModule instance, IDictionarySelectedWordsRepository selectedDictionaryRepository, IDictionaryRepository dictionaryRepository, IOfflineDictRepository offlineDictRepository, IAppPreferencesRepository preferencesRepository, IWordsetsRepository wordsetsRepository, IStaticJungleRepository staticRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideUserStorageRepository(selectedDictionaryRepository, dictionaryRepository, offlineDictRepository, preferencesRepository, wordsetsRepository, staticRepository));
    }
}
