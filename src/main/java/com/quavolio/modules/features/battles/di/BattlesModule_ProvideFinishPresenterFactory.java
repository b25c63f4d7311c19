/*
 * Turns the module's presenter method into a factory that holds the module and two providers. Each
 * get() asks both providers for a fresh interactor and repository and builds the presenter through
 * the static provideFinishPresenter, which the component also calls directly. create() only
 * forwards to the constructor.
 */
package com.quavolio.modules.features.battles.di;

import com.quavolio.modules.core.corerepository.IBattlesRepository;
import com.quavolio.modules.features.battles.presentation.presenter.BattleFinishPresenter;
import com.quavolio.modules.features.leosprint.domain.ILeoSprintMechanicInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BattlesModule_ProvideFinishPresenterFactory implements Factory<BattleFinishPresenter> {
    private final BattlesModule module;
    private final Provider<ILeoSprintMechanicInteractor> leoSprintMechanicInteractorProvider;
    private final Provider<IBattlesRepository> battlesRepositoryProvider;

    public BattlesModule_ProvideFinishPresenterFactory(BattlesModule module, Provider<ILeoSprintMechanicInteractor> leoSprintMechanicInteractorProvider, Provider<IBattlesRepository> battlesRepositoryProvider) {
        this.module = module;
        this.leoSprintMechanicInteractorProvider = leoSprintMechanicInteractorProvider;
        this.battlesRepositoryProvider = battlesRepositoryProvider;
    }

    @Override
    public BattleFinishPresenter get() {
        // Both providers are asked again on every call, so nothing is cached and each get() yields
        // a separate presenter.
        return provideFinishPresenter(module, leoSprintMechanicInteractorProvider.get(), battlesRepositoryProvider.get());
    }

    public static BattlesModule_ProvideFinishPresenterFactory create(BattlesModule module, Provider<ILeoSprintMechanicInteractor> leoSprintMechanicInteractorProvider, Provider<IBattlesRepository> battlesRepositoryProvider) {
        return new BattlesModule_ProvideFinishPresenterFactory(module, leoSprintMechanicInteractorProvider, battlesRepositoryProvider);
    }

    public static BattleFinishPresenter provideFinishPresenter(BattlesModule instance, ILeoSprintMechanicInteractor leoSprintMechanicInteractor, IBattlesRepository battlesRepository) {
        // The module's result is checked against null here, so a null presenter would throw at
        // this point instead of reaching the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideFinishPresenter(leoSprintMechanicInteractor, battlesRepository));
    }
}
