/*
 * Dagger Provider for IJungleLoadingMaterialsInteractor, backed by JungleLoadMaterialModule. It
 * keeps the module and one provider per repository. Its get reads both repositories from those
 * providers and passes them, in the order the module method declares, to the static
 * provideLoadingMaterialsInteractor, which calls the module and rejects a null result. No instance
 * is kept, so each get yields a new interactor.
 */
package com.quavolio.modules.features.jungle_text.di;

import com.quavolio.modules.features.jungle.data.repository.IJungleCategoryCollectionsRepository;
import com.quavolio.modules.features.jungle.domain.IJungleLoadingMaterialsInteractor;
import com.quavolio.modules.features.jungle_text.data.IJungleBookRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class JungleLoadMaterialModule_ProvideLoadingMaterialsInteractorFactory implements Factory<IJungleLoadingMaterialsInteractor> {
    private final JungleLoadMaterialModule module;
    private final Provider<IJungleBookRepository> jungleBookRepositoryProvider;
    private final Provider<IJungleCategoryCollectionsRepository> jungleCategoryCollectionsRepositoryProvider;

    public JungleLoadMaterialModule_ProvideLoadingMaterialsInteractorFactory(JungleLoadMaterialModule module, Provider<IJungleBookRepository> jungleBookRepositoryProvider, Provider<IJungleCategoryCollectionsRepository> jungleCategoryCollectionsRepositoryProvider) {
        this.module = module;
        this.jungleBookRepositoryProvider = jungleBookRepositoryProvider;
        this.jungleCategoryCollectionsRepositoryProvider = jungleCategoryCollectionsRepositoryProvider;
    }

    @Override
    public IJungleLoadingMaterialsInteractor get() {
        // The book repository is fetched before the category-collections repository, and both
        // providers are asked again on each call.
        return provideLoadingMaterialsInteractor(module, jungleBookRepositoryProvider.get(), jungleCategoryCollectionsRepositoryProvider.get());
    }

    /**
     * Static counterpart of the constructor; it adds no checks or caching.
     */
    public static JungleLoadMaterialModule_ProvideLoadingMaterialsInteractorFactory create(JungleLoadMaterialModule module, Provider<IJungleBookRepository> jungleBookRepositoryProvider, Provider<IJungleCategoryCollectionsRepository> jungleCategoryCollectionsRepositoryProvider) {
        return new JungleLoadMaterialModule_ProvideLoadingMaterialsInteractorFactory(module, jungleBookRepositoryProvider, jungleCategoryCollectionsRepositoryProvider);
    }

    /**
     * Also callable without a factory instance, given a module and both repositories directly. The
     * Preconditions call throws NullPointerException if the module returns null.
     */
    public static IJungleLoadingMaterialsInteractor provideLoadingMaterialsInteractor(JungleLoadMaterialModule instance, IJungleBookRepository jungleBookRepository, IJungleCategoryCollectionsRepository jungleCategoryCollectionsRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideLoadingMaterialsInteractor(jungleBookRepository, jungleCategoryCollectionsRepository));
    }
}
