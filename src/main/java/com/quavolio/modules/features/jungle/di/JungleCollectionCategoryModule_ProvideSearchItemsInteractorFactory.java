/*
 * Lets Dagger get the search interactor from the module. The factory holds providers for the
 * collections repository, the book repository and the memory-with-disk cache. get() reads all
 * three at call time and passes them to the module, which builds a new interactor. The static
 * provideSearchItemsInteractor takes the dependencies directly, and the component uses this path.
 * Building the factory through create() or the constructor resolves nothing.
 */
package com.quavolio.modules.features.jungle.di;

import com.quavolio.android.clean.data.memory.IMemoryWithDiskCacheSource;
import com.quavolio.modules.features.jungle.data.repository.IJungleCategoryCollectionsRepository;
import com.quavolio.modules.features.jungle.domain.IJungleSearchItemsInteractor;
import com.quavolio.modules.features.jungle_text.data.IJungleBookRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class JungleCollectionCategoryModule_ProvideSearchItemsInteractorFactory implements Factory<IJungleSearchItemsInteractor> {
    private final JungleCollectionCategoryModule module;
    private final Provider<IJungleCategoryCollectionsRepository> jungleRepositoryProvider;
    private final Provider<IJungleBookRepository> jungleBookRepositoryProvider;
    private final Provider<IMemoryWithDiskCacheSource> memoryCacheSourceProvider;

    public JungleCollectionCategoryModule_ProvideSearchItemsInteractorFactory(JungleCollectionCategoryModule module, Provider<IJungleCategoryCollectionsRepository> jungleRepositoryProvider, Provider<IJungleBookRepository> jungleBookRepositoryProvider, Provider<IMemoryWithDiskCacheSource> memoryCacheSourceProvider) {
        this.module = module;
        this.jungleRepositoryProvider = jungleRepositoryProvider;
        this.jungleBookRepositoryProvider = jungleBookRepositoryProvider;
        this.memoryCacheSourceProvider = memoryCacheSourceProvider;
    }

    @Override
    public IJungleSearchItemsInteractor get() {
        // The providers are read in the order collections repository, book repository, cache,
        // matching the parameter order of the module method.
        return provideSearchItemsInteractor(module, jungleRepositoryProvider.get(), jungleBookRepositoryProvider.get(), memoryCacheSourceProvider.get());
    }

    public static JungleCollectionCategoryModule_ProvideSearchItemsInteractorFactory create(JungleCollectionCategoryModule module, Provider<IJungleCategoryCollectionsRepository> jungleRepositoryProvider, Provider<IJungleBookRepository> jungleBookRepositoryProvider, Provider<IMemoryWithDiskCacheSource> memoryCacheSourceProvider) {
        return new JungleCollectionCategoryModule_ProvideSearchItemsInteractorFactory(module, jungleRepositoryProvider, jungleBookRepositoryProvider, memoryCacheSourceProvider);
    }

    public static IJungleSearchItemsInteractor provideSearchItemsInteractor(JungleCollectionCategoryModule instance, IJungleCategoryCollectionsRepository jungleRepository, IJungleBookRepository jungleBookRepository, IMemoryWithDiskCacheSource memoryCacheSource) {
        // checkNotNullFromProvides throws if the module method returns null, so callers can rely
        // on a non-null interactor.
        return Preconditions.checkNotNullFromProvides(instance.provideSearchItemsInteractor(jungleRepository, jungleBookRepository, memoryCacheSource));
    }
}
