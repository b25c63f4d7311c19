/*
 * Binds the user dictionary interactors and presenters for DictionaryWordsListComponent.
 * Repositories come from AppComponent, and the filter interactor comes from WordsetFilterModule.
 * The dictionary interactor built here is in turn a parameter of the search interactor and of
 * three presenters. No method carries a scope, so the generated component calls them again for
 * each request and each caller gets its own object graph.
 */
package com.quavolio.modules.features.wordset.di

import com.quavolio.modules.core.corerepository.IDictionaryRepository
import com.quavolio.modules.core.corerepository.IDictionaryWordsSearchAndTranslateRepository
import com.quavolio.modules.core.corerepository.ISelectedWordRepository
import com.quavolio.modules.core.corerepository.IWordRepository
import com.quavolio.modules.core.corerepository.IWordsetsRepository
import com.quavolio.modules.features.leo_guide.domain.ILeoGuideInteractor
import com.quavolio.modules.features.wordset.data.repository.IDictionarySelectedWordsRepository
import com.quavolio.modules.features.wordset.data.repository.ISelectedUserWordSetRepository
import com.quavolio.modules.features.wordset.domain.interactors.DictionaryInteractor
import com.quavolio.modules.features.wordset.domain.interactors.DictionaryWordsSearchAndTranslateInteractor
import com.quavolio.modules.features.wordset.domain.interactors.IDictionaryFilterInteractor
import com.quavolio.modules.features.wordset.domain.interactors.IDictionaryInteractor
import com.quavolio.modules.features.wordset.domain.interactors.IDictionaryWordsSearchAndTranslateInteractor
import com.quavolio.modules.features.wordset.domain.interactors.WordsetInteractor
import com.quavolio.modules.features.wordset.presentation.presenter.DictionaryWordsListPresenter
import com.quavolio.modules.features.wordset.presentation.presenter.DictionaryWordsListPresenterEditMode
import com.quavolio.modules.features.wordset.presentation.presenter.DictionaryWordsListSearchPresenter
import com.quavolio.modules.features.wordset.presentation.presenter.WordsetUsersSetListPresenter
import dagger.Module
import dagger.Provides

/** The user dictionary: its interactors and the presenters of its list, edit mode, search and user's sets screens. */
@Module
class UserDictionaryModule {
    /**
     * Combines the dictionary, word and selected-words repositories with the filter interactor.
     * The search interactor and three presenters all take the resulting dictionary interactor.
     */
    @Provides
    fun provideDictionaryInteractor(
        dictionaryRepository: IDictionaryRepository,
        wordRepository: IWordRepository,
        selectedWordsRepository: IDictionarySelectedWordsRepository,
        filterInteractor: IDictionaryFilterInteractor
    ): IDictionaryInteractor =
        DictionaryInteractor(dictionaryRepository, wordRepository, selectedWordsRepository, filterInteractor)

    /**
     * Passes the six dependencies to DictionaryWordsSearchAndTranslateInteractor by position, in
     * the order they are declared. The three similarly named selected repositories differ in type
     * and in which AppComponent method fills them.
     */
    @Provides
    fun provideSearchInteractor(
        wordsRepository: IDictionaryWordsSearchAndTranslateRepository,
        selectedWordSetRepository: ISelectedUserWordSetRepository,
        selectedWordRepository: ISelectedWordRepository,
        wordsetsRepository: IWordsetsRepository,
        selectedWordsRepository: IDictionarySelectedWordsRepository,
        dictionaryInteractor: IDictionaryInteractor
    ): IDictionaryWordsSearchAndTranslateInteractor =
        DictionaryWordsSearchAndTranslateInteractor(
            wordsRepository, selectedWordSetRepository, selectedWordRepository,
            wordsetsRepository, selectedWordsRepository, dictionaryInteractor
        )

    /**
     * The list presenter pairs the dictionary interactor with the guide interactor, which comes
     * from AppComponent.
     */
    @Provides
    fun provideDictionaryWordsListPresenter(
        interactor: IDictionaryInteractor,
        leoGuideInteractor: ILeoGuideInteractor
    ): DictionaryWordsListPresenter = DictionaryWordsListPresenter(interactor, leoGuideInteractor)

    /**
     * The search presenter gets the search repository directly, and also indirectly through the
     * search interactor.
     */
    @Provides
    fun provideDictionaryWordsSearchPresenter(
        searchInteractor: IDictionaryWordsSearchAndTranslateInteractor,
        dictionaryInteractor: IDictionaryInteractor,
        wordsRepository: IDictionaryWordsSearchAndTranslateRepository
    ): DictionaryWordsListSearchPresenter =
        DictionaryWordsListSearchPresenter(searchInteractor, dictionaryInteractor, wordsRepository)

    /**
     * The generated component calls this method directly rather than through a factory class, then
     * null-checks the result.
     */
    @Provides
    fun provideDictionaryWordsEditModePresenter(interactor: IDictionaryInteractor): DictionaryWordsListPresenterEditMode =
        DictionaryWordsListPresenterEditMode(interactor)

    /**
     * The WordsetInteractor is built inline instead of being a parameter. So it has no binding of
     * its own, and each presenter holds a separate one.
     */
    @Provides
    fun provideWordsetUsersSetListPresenter(
        wordsetsRepository: IWordsetsRepository,
        selectedWordSetRepository: ISelectedUserWordSetRepository
    ): WordsetUsersSetListPresenter =
        WordsetUsersSetListPresenter(WordsetInteractor(wordsetsRepository, selectedWordSetRepository))
}
