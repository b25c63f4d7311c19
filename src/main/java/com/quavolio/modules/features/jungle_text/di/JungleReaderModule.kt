/*
 * Dagger module behind JungleReaderComponent that turns repositories, taken from the including
 * component, into two interactors and three presenters. JungleReaderPresenter receives both
 * interactors, while the instruction and additional-action presenters are built straight from
 * repositories. Every binding is unscoped, so each presenter request rebuilds the interactors it
 * depends on.
 */
package com.quavolio.modules.features.jungle_text.di

import com.quavolio.android.clean.repositories.IAppPreferencesRepository
import com.quavolio.modules.features.jungle.data.repository.IJungleContentLearningResultRepository
import com.quavolio.modules.features.jungle.presentation.presenter.JungleInstructionWithClickableElementsPresenter
import com.quavolio.modules.features.jungle_text.data.IJungleBookRepository
import com.quavolio.modules.features.jungle_text.data.datasource.IJungleStudiedMaterialRepository
import com.quavolio.modules.features.jungle_text.domain.IJungleReaderInteractor
import com.quavolio.modules.features.jungle_text.domain.IJungleTextSettingsInteractor
import com.quavolio.modules.features.jungle_text.domain.JungleReaderInteractor
import com.quavolio.modules.features.jungle_text.domain.JungleTextSettingsInteractor
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleAdditionalActionPresenter
import com.quavolio.modules.features.jungle_text.presentation.presenter.JungleReaderPresenter
import com.quavolio.modules.features.jungle_text_settings_dialog.data.IJungleTextSettingsRepository
import com.quavolio.modules.features.jungle_translate_dialog.data.IJungleTranslateRepository
import dagger.Module
import dagger.Provides

@Module
class JungleReaderModule {
    /**
     * Exposed only as IJungleReaderInteractor, which is the type providePresenter below asks for.
     * Four repositories feed it.
     */
    @Provides
    fun provideReaderInteractor(
        jungleBookRepository: IJungleBookRepository,
        jungleContentLearningResultRepository: IJungleContentLearningResultRepository,
        jungleTranslateRepository: IJungleTranslateRepository,
        jungleStudiedMaterialRepository: IJungleStudiedMaterialRepository
    ): IJungleReaderInteractor = JungleReaderInteractor(
        jungleBookRepository, jungleContentLearningResultRepository, jungleTranslateRepository, jungleStudiedMaterialRepository
    )

    /**
     * Same construction as in JungleTextSettingsModule. The two modules sit in different
     * components, so the binding is not duplicated within one graph.
     */
    @Provides
    fun provideTextSettingsInteractor(
        jungleTextSettingsRepository: IJungleTextSettingsRepository,
        preferencesRepository: IAppPreferencesRepository
    ): IJungleTextSettingsInteractor = JungleTextSettingsInteractor(jungleTextSettingsRepository, preferencesRepository)

    /**
     * Dagger resolves both parameters through the two bindings above, so a new presenter also
     * means a new reader interactor and a new text-settings interactor.
     */
    @Provides
    fun providePresenter(
        readerInteractor: IJungleReaderInteractor,
        textSettingsInteractor: IJungleTextSettingsInteractor
    ): JungleReaderPresenter = JungleReaderPresenter(readerInteractor, textSettingsInteractor)

    /**
     * Needs only app preferences, which no binding in this module provides, so they come from the
     * including component.
     */
    @Provides
    fun provideInstructionWithClickableElementsPresenter(
        preferencesRepository: IAppPreferencesRepository
    ): JungleInstructionWithClickableElementsPresenter = JungleInstructionWithClickableElementsPresenter(preferencesRepository)

    /**
     * Shares IJungleBookRepository and IAppPreferencesRepository with other bindings here. Whether
     * they get the same instance depends on how the including component supplies them.
     */
    @Provides
    fun provideAdditionalActionPresenter(
        jungleBookRepository: IJungleBookRepository,
        preferencesRepository: IAppPreferencesRepository
    ): JungleAdditionalActionPresenter = JungleAdditionalActionPresenter(jungleBookRepository, preferencesRepository)
}
