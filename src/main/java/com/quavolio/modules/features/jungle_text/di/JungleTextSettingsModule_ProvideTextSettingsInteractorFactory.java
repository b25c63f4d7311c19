/*
 * Dagger Provider for IJungleTextSettingsInteractor as bound in JungleTextSettingsModule. It holds
 * the module and providers for the text-settings repository and app preferences. Its get resolves
 * both and calls the static provideTextSettingsInteractor, which delegates to the module and
 * throws NullPointerException if the module returns null. Each get creates a separate interactor.
 */
package com.quavolio.modules.features.jungle_text.di;

import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.modules.features.jungle_text.domain.IJungleTextSettingsInteractor;
import com.quavolio.modules.features.jungle_text_settings_dialog.data.IJungleTextSettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class JungleTextSettingsModule_ProvideTextSettingsInteractorFactory implements Factory<IJungleTextSettingsInteractor> {
    /**
     * Unlike the similar factory for JungleReaderModule, this one calls JungleTextSettingsModule,
     * so a change to either module method affects only its own component.
     */
    private final JungleTextSettingsModule module;
    private final Provider<IJungleTextSettingsRepository> jungleTextSettingsRepositoryProvider;
    private final Provider<IAppPreferencesRepository> preferencesRepositoryProvider;

    public JungleTextSettingsModule_ProvideTextSettingsInteractorFactory(JungleTextSettingsModule module, Provider<IJungleTextSettingsRepository> jungleTextSettingsRepositoryProvider, Provider<IAppPreferencesRepository> preferencesRepositoryProvider) {
        this.module = module;
        this.jungleTextSettingsRepositoryProvider = jungleTextSettingsRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public IJungleTextSettingsInteractor get() {
        // Resolves the settings repository, then preferences, on every call, so the module always
        // receives what the providers currently return.
        return provideTextSettingsInteractor(module, jungleTextSettingsRepositoryProvider.get(), preferencesRepositoryProvider.get());
    }

    public static JungleTextSettingsModule_ProvideTextSettingsInteractorFactory create(JungleTextSettingsModule module, Provider<IJungleTextSettingsRepository> jungleTextSettingsRepositoryProvider, Provider<IAppPreferencesRepository> preferencesRepositoryProvider) {
        return new JungleTextSettingsModule_ProvideTextSettingsInteractorFactory(module, jungleTextSettingsRepositoryProvider, preferencesRepositoryProvider);
    }

    /**
     * Usable without a factory instance when both dependencies are already at hand.
     */
    public static IJungleTextSettingsInteractor provideTextSettingsInteractor(JungleTextSettingsModule instance, IJungleTextSettingsRepository jungleTextSettingsRepository, IAppPreferencesRepository preferencesRepository) {
        return Preconditions.checkNotNullFromProvides(instance.provideTextSettingsInteractor(jungleTextSettingsRepository, preferencesRepository));
    }
}
