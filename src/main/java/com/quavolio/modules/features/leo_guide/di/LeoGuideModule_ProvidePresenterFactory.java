/*
 * Factory for the module's presenter provider. get asks the interactor provider on each call and
 * passes the result to the static providePresenter, which the component also calls directly. That
 * method turns a null result from the module into an exception.
 */
package com.quavolio.modules.features.leo_guide.di;

import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor;
import com.quavolio.modules.features.leo_guide.presentation.LeoGuidePresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LeoGuideModule_ProvidePresenterFactory implements Factory<LeoGuidePresenter> {
    private final LeoGuideModule module;
    private final Provider<ILeoGuideInteractor> leoGuideInteractorProvider;

    public LeoGuideModule_ProvidePresenterFactory(LeoGuideModule module, Provider<ILeoGuideInteractor> leoGuideInteractorProvider) {
        this.module = module;
        this.leoGuideInteractorProvider = leoGuideInteractorProvider;
    }

    @Override
    public LeoGuidePresenter get() {
        // The provider is asked again and a new presenter is built on each get.
        return providePresenter(module, leoGuideInteractorProvider.get());
    }

    public static LeoGuideModule_ProvidePresenterFactory create(LeoGuideModule module, Provider<ILeoGuideInteractor> leoGuideInteractorProvider) {
        return new LeoGuideModule_ProvidePresenterFactory(module, leoGuideInteractorProvider);
    }

    public static LeoGuidePresenter providePresenter(LeoGuideModule instance, ILeoGuideInteractor leoGuideInteractor) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, because
        // the @Provides method is not declared nullable.
        return Preconditions.checkNotNullFromProvides(instance.providePresenter(leoGuideInteractor));
    }
}
