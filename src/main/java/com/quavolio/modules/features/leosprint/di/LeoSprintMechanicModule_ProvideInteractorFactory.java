/*
 * Wraps LeoSprintMechanicModule.provideInteractor behind the Factory interface. An instance, made
 * by create() or the constructor, keeps the module and one Provider per dependency. Its get()
 * pulls a value from each provider and calls the static provideInteractor. The component also
 * calls that static method directly, using values it already holds. Either path ends in the
 * module's method and a null check on its result.
 */
package com.quavolio.modules.features.leosprint.di;

import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.modules.core.corerepository.IBattlesRepository;
import com.quavolio.modules.core.corerepository.ILeoSprintRepository;
import com.quavolio.modules.core.corerepository.IUserModelRepository;
import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor;
import com.quavolio.modules.features.leosprint.domain.ILeoSprintMechanicInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LeoSprintMechanicModule_ProvideInteractorFactory implements Factory<ILeoSprintMechanicInteractor> {
    /**
     * The module whose provideInteractor does the actual construction.
     */
    private final LeoSprintMechanicModule module;
    /**
     * Each provider is asked again on every get(), so the provider's own scoping decides whether
     * interactors share a repository.
     */
    private final Provider<IUserModelRepository> userModelRepositoryProvider;
    private final Provider<ILeoSprintRepository> leoSprintRepositoryProvider;
    private final Provider<IBattlesRepository> battlesRepositoryProvider;
    private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;
    private final Provider<ILeoGuideInteractor> leoGuideInteractorProvider;

    public LeoSprintMechanicModule_ProvideInteractorFactory(LeoSprintMechanicModule module, Provider<IUserModelRepository> userModelRepositoryProvider, Provider<ILeoSprintRepository> leoSprintRepositoryProvider, Provider<IBattlesRepository> battlesRepositoryProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<ILeoGuideInteractor> leoGuideInteractorProvider) {
        this.module = module;
        this.userModelRepositoryProvider = userModelRepositoryProvider;
        this.leoSprintRepositoryProvider = leoSprintRepositoryProvider;
        this.battlesRepositoryProvider = battlesRepositoryProvider;
        this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
        this.leoGuideInteractorProvider = leoGuideInteractorProvider;
    }

    @Override
    public ILeoSprintMechanicInteractor get() {
        // Java evaluates arguments left to right, so the providers are queried in declaration
        // order: user model, sprint, battles, preferences, guide.
        return provideInteractor(module, userModelRepositoryProvider.get(), leoSprintRepositoryProvider.get(), battlesRepositoryProvider.get(), appPreferencesRepositoryProvider.get(), leoGuideInteractorProvider.get());
    }

    /**
     * Same as calling the constructor. Neither checks its arguments, so a null provider only fails
     * once get() runs.
     */
    public static LeoSprintMechanicModule_ProvideInteractorFactory create(LeoSprintMechanicModule module, Provider<IUserModelRepository> userModelRepositoryProvider, Provider<ILeoSprintRepository> leoSprintRepositoryProvider, Provider<IBattlesRepository> battlesRepositoryProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<ILeoGuideInteractor> leoGuideInteractorProvider) {
        return new LeoSprintMechanicModule_ProvideInteractorFactory(module, userModelRepositoryProvider, leoSprintRepositoryProvider, battlesRepositoryProvider, appPreferencesRepositoryProvider, leoGuideInteractorProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module method returns null,
     * which keeps the non-null contract for Java callers.
     */
    public static ILeoSprintMechanicInteractor provideInteractor(LeoSprintMechanicModule instance, IUserModelRepository userModelRepository, ILeoSprintRepository leoSprintRepository, IBattlesRepository battlesRepository, IAppPreferencesRepository appPreferencesRepository, ILeoGuideInteractor leoGuideInteractor) {
        return Preconditions.checkNotNullFromProvides(instance.provideInteractor(userModelRepository, leoSprintRepository, battlesRepository, appPreferencesRepository, leoGuideInteractor));
    }
}
