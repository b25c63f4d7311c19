/*
 * Dagger Provider for JungleInstructionWithClickableElementsPresenter from JungleReaderModule,
 * whose only dependency is the app preferences repository. Its get reads that repository from its
 * provider and passes it through the static method to the module, which builds the presenter. A
 * null result raises NullPointerException. Every get yields a separate presenter, since nothing is
 * cached.
 */
package com.quavolio.modules.features.jungle_text.di;

import com.quavolio.android.clean.repositories.IAppPreferencesRepository;
import com.quavolio.modules.features.jungle.presentation.presenter.JungleInstructionWithClickableElementsPresenter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class JungleReaderModule_ProvideInstructionWithClickableElementsPresenterFactory implements Factory<JungleInstructionWithClickableElementsPresenter> {
    private final JungleReaderModule module;
    private final Provider<IAppPreferencesRepository> preferencesRepositoryProvider;

    public JungleReaderModule_ProvideInstructionWithClickableElementsPresenterFactory(JungleReaderModule module, Provider<IAppPreferencesRepository> preferencesRepositoryProvider) {
        this.module = module;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public JungleInstructionWithClickableElementsPresenter get() {
        // The preferences provider is asked again on every call.
        return provideInstructionWithClickableElementsPresenter(module, preferencesRepositoryProvider.get());
    }

    public static JungleReaderModule_ProvideInstructionWithClickableElementsPresenterFactory create(JungleReaderModule module, Provider<IAppPreferencesRepository> preferencesRepositoryProvider) {
        return new JungleReaderModule_ProvideInstructionWithClickableElementsPresenterFactory(module, preferencesRepositoryProvider);
    }

    public static JungleInstructionWithClickableElementsPresenter provideInstructionWithClickableElementsPresenter(JungleReaderModule instance, IAppPreferencesRepository preferencesRepository) {
        // Lets callers build the presenter from a module and a repository without creating this
        // factory, and the null check applies here as well.
        return Preconditions.checkNotNullFromProvides(instance.provideInstructionWithClickableElementsPresenter(preferencesRepository));
    }
}
