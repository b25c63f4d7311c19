/*
 * Builds the IPrepareDashboardInteractor from three other bindings: the premium suggestion type
 * repository, the app preferences repository and the paywall config. Each is held as a provider
 * and resolved only when get() runs, then passed to AppModule.providePrepareDashboardInteractor.
 * Two of these inputs come from other AppModule factories, so one get() here may cascade into
 * those factories' get() calls and their own dependencies.
 */
package com.quavolio.android.clean.di.app;

import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.android.clean.repositories.IFirebasePaywallConfig;
import com.quavolio.modules.core.corerepository.IPremiumSuggestionTypeRepository;
import com.quavolio.modules.features.payment.domain.IPrepareDashboardInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvidePrepareDashboardInteractorFactory implements Factory<IPrepareDashboardInteractor> {
    private final AppModule module;
    private final Provider<IPremiumSuggestionTypeRepository> premiumSuggestionTypeRepositoryProvider;
    private final Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider;
    /**
     * Typed by the interface, so any binding of IFirebasePaywallConfig satisfies it; the paywall
     * factory provides that binding.
     */
    private final Provider<IFirebasePaywallConfig> paywallConfigProvider;

    public AppModule_ProvidePrepareDashboardInteractorFactory(AppModule module, Provider<IPremiumSuggestionTypeRepository> premiumSuggestionTypeRepositoryProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IFirebasePaywallConfig> paywallConfigProvider) {
        this.module = module;
        this.premiumSuggestionTypeRepositoryProvider = premiumSuggestionTypeRepositoryProvider;
        this.appPreferencesRepositoryProvider = appPreferencesRepositoryProvider;
        this.paywallConfigProvider = paywallConfigProvider;
    }

    @Override
    public IPrepareDashboardInteractor get() {
        // The suggestion repository is resolved first, then the preferences, then the paywall
        // config; the suggestion repository itself needs five inputs when its factory builds it.
        return providePrepareDashboardInteractor(module, premiumSuggestionTypeRepositoryProvider.get(), appPreferencesRepositoryProvider.get(), paywallConfigProvider.get());
    }

    public static AppModule_ProvidePrepareDashboardInteractorFactory create(AppModule module, Provider<IPremiumSuggestionTypeRepository> premiumSuggestionTypeRepositoryProvider, Provider<IAppPreferencesRepository> appPreferencesRepositoryProvider, Provider<IFirebasePaywallConfig> paywallConfigProvider) {
        return new AppModule_ProvidePrepareDashboardInteractorFactory(module, premiumSuggestionTypeRepositoryProvider, appPreferencesRepositoryProvider, paywallConfigProvider);
    }

    public static IPrepareDashboardInteractor providePrepareDashboardInteractor(AppModule instance, IPremiumSuggestionTypeRepository premiumSuggestionTypeRepository, IAppPreferencesRepository appPreferencesRepository, IFirebasePaywallConfig paywallConfig) {
        // Throws NullPointerException if the module returns null; the three inputs are forwarded
        // without checks.
        return Preconditions.checkNotNullFromProvides(instance.providePrepareDashboardInteractor(premiumSuggestionTypeRepository, appPreferencesRepository, paywallConfig));
    }
}
