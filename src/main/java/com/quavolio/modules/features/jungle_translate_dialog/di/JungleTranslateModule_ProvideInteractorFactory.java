/*
 * Wraps JungleTranslateModule.provideInteractor in two forms. One is a Factory: get() pulls one
 * value from each of five Providers and builds an interactor. The other is a static
 * provideInteractor that takes the values directly; DaggerJungleTranslateComponent uses this one
 * with values fetched from the AppComponent. Both paths end in the static method, so its null
 * check on the module's result covers each caller.
 */
package com.quavolio.modules.features.jungle_translate_dialog.di;

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.modules.core.corerepository.IDictionaryWordsSearchAndTranslateRepository;
import com.quavolio.modules.features.jungle.data.repository.IJungleCategoryCollectionsRepository;
import com.quavolio.modules.features.jungle_translate_dialog.data.IJungleTranslateRepository;
import com.quavolio.modules.features.jungle_translate_dialog.domain.IJungleTranslateInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class JungleTranslateModule_ProvideInteractorFactory implements Factory<IJungleTranslateInteractor> {
    /**
     * The module whose provideInteractor does the construction; the factory adds nothing beyond
     * the null check.
     */
    private final JungleTranslateModule module;
    /**
     * Each Provider is asked once per get(), so the interactor receives whatever instance that
     * Provider returns at that moment; any caching is the Provider's concern.
     */
    private final Provider<IJungleTranslateRepository> jungleTranslateRepositoryProvider;
    private final Provider<IDictionaryWordsSearchAndTranslateRepository> dictionaryWordsSearchTranslateRepositoryProvider;
    private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;
    private final Provider<IJungleCategoryCollectionsRepository> jungleRepositoryProvider;
    private final Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider;

    /**
     * Only stores the module and Providers; no Provider is called until get().
     */
    public JungleTranslateModule_ProvideInteractorFactory(JungleTranslateModule module, Provider<IJungleTranslateRepository> jungleTranslateRepositoryProvider, Provider<IDictionaryWordsSearchAndTranslateRepository> dictionaryWordsSearchTranslateRepositoryProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IJungleCategoryCollectionsRepository> jungleRepositoryProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
        this.module = module;
        this.jungleTranslateRepositoryProvider = jungleTranslateRepositoryProvider;
        this.dictionaryWordsSearchTranslateRepositoryProvider = dictionaryWordsSearchTranslateRepositoryProvider;
        this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
        this.jungleRepositoryProvider = jungleRepositoryProvider;
        this.memoryWithDiskCacheSourceProvider = memoryWithDiskCacheSourceProvider;
    }

    @Override
    public IJungleTranslateInteractor get() {
        // Provider order matches the module method's parameters: translate repository, dictionary
        // search repository, preferences, collections repository, cache source.
        return provideInteractor(module, jungleTranslateRepositoryProvider.get(), dictionaryWordsSearchTranslateRepositoryProvider.get(), appPreferencesRepositoryProvider.get(), jungleRepositoryProvider.get(), memoryWithDiskCacheSourceProvider.get());
    }

    public static JungleTranslateModule_ProvideInteractorFactory create(JungleTranslateModule module, Provider<IJungleTranslateRepository> jungleTranslateRepositoryProvider, Provider<IDictionaryWordsSearchAndTranslateRepository> dictionaryWordsSearchTranslateRepositoryProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IJungleCategoryCollectionsRepository> jungleRepositoryProvider, Provider<IMemoryWithDiskCacheSource> memoryWithDiskCacheSourceProvider) {
        return new JungleTranslateModule_ProvideInteractorFactory(module, jungleTranslateRepositoryProvider, dictionaryWordsSearchTranslateRepositoryProvider, appPreferencesRepositoryProvider, jungleRepositoryProvider, memoryWithDiskCacheSourceProvider);
    }

    public static IJungleTranslateInteractor provideInteractor(JungleTranslateModule instance, IJungleTranslateRepository jungleTranslateRepository, IDictionaryWordsSearchAndTranslateRepository dictionaryWordsSearchTranslateRepository, IAppPreferencesRepository appPreferencesRepository, IJungleCategoryCollectionsRepository jungleRepository, IMemoryWithDiskCacheSource memoryWithDiskCacheSource) {
        // A null from the module throws NullPointerException here, so this method never returns
        // null.
        return Preconditions.checkNotNullFromProvides(instance.provideInteractor(jungleTranslateRepository, dictionaryWordsSearchTranslateRepository, appPreferencesRepository, jungleRepository, memoryWithDiskCacheSource));
    }
}
