/*
 * Dagger module for the text-settings presenter. The settings repository and app preferences, both
 * supplied by the including component, build a JungleTextSettingsInteractor, which then builds
 * JungleTextSettingsPresenter.
 */
package com.quavolio.modules.features.jungle_text.di

import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.features.jungle_text.domain.IJungleTextSettingsInteractor
import com.quavolio.modules.features.jungle_text.domain.JungleTextSettingsInteractor
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleTextSettingsPresenter
import com.quavolio.modules.features.jungle_text_settings_dialog.data.IJungleTextSettingsRepository
import dagger.Module
import dagger.Provides

@Module
class JungleTextSettingsModule {
    /**
     * Mirrors JungleReaderModule's binding. JungleTextSettingsComponent lists only this module, so
     * the two bindings never clash in one graph.
     */
    @Provides
    fun provideTextSettingsInteractor(
        jungleTextSettingsRepository: IJungleTextSettingsRepository,
        preferencesRepository: IAppPreferencesRepository
    ): IJungleTextSettingsInteractor = JungleTextSettingsInteractor(jungleTextSettingsRepository, preferencesRepository)

    @Provides
    fun providePresenter(interactor: IJungleTextSettingsInteractor): JungleTextSettingsPresenter =
        JungleTextSettingsPresenter(interactor)
}
