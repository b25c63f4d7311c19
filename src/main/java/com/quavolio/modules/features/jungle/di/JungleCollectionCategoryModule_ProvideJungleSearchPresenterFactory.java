/*
 * Lets Dagger get the search presenter from the module. get() reads the interactor and guide
 * interactor from their providers at call time and passes them to the module's method. The static
 * provideJungleSearchPresenter does the same with dependencies already in hand, and the component
 * calls it directly. create() only wraps the three arguments and resolves nothing.
 */
package com.quavolio.modules.features.jungle.di;

import com.quavolio.modules.features.jungle.domain.IJungleSearchItemsInteractor;
import com.quavolio.modules.features.jungle.presentation.presenter.JungleSearchFilterPresenter;
import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class JungleCollectionCategoryModule_ProvideJungleSearchPresenterFactory implements Factory<JungleSearchFilterPresenter> {
    private final JungleCollectionCategoryModule module;
    private final Provider<IJungleSearchItemsInteractor> interactorProvider;
    private final Provider<ILeoGuideInteractor> leoGuideInteractorProvider;

    public JungleCollectionCategoryModule_ProvideJungleSearchPresenterFactory(JungleCollectionCategoryModule module, Provider<IJungleSearchItemsInteractor> interactorProvider, Provider<ILeoGuideInteractor> leoGuideInteractorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.leoGuideInteractorProvider = leoGuideInteractorProvider;
    }

    @Override
    public JungleSearchFilterPresenter get() {
        // The providers are read on each get(), not in the constructor, so each call gets whatever
        // instances the providers give at that moment.
        return provideJungleSearchPresenter(module, interactorProvider.get(), leoGuideInteractorProvider.get());
    }

    public static JungleCollectionCategoryModule_ProvideJungleSearchPresenterFactory create(JungleCollectionCategoryModule module, Provider<IJungleSearchItemsInteractor> interactorProvider, Provider<ILeoGuideInteractor> leoGuideInteractorProvider) {
        return new JungleCollectionCategoryModule_ProvideJungleSearchPresenterFactory(module, interactorProvider, leoGuideInteractorProvider);
    }

    public static JungleSearchFilterPresenter provideJungleSearchPresenter(JungleCollectionCategoryModule instance, IJungleSearchItemsInteractor interactor, ILeoGuideInteractor leoGuideInteractor) {
        // checkNotNullFromProvides throws if the module method returns null, so no caller ever
        // receives a null presenter.
        return Preconditions.checkNotNullFromProvides(instance.provideJungleSearchPresenter(interactor, leoGuideInteractor));
    }
}
